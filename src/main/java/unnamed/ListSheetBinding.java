/*
 * Abstract base binding that keeps six views handed in by a subclass constructor and declares
 * setViewModel(), so subclass code decides how a SettingsViewModel drives them. The viewModel
 * field is protected so that the subclass can store the model it receives.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListSheetBinding extends ViewDataBinding {

  // Bindable Values
  protected SettingsViewModel viewModel;

  // View Bindings
  public final LinearLayout headerLayout;
  public final LinearLayout filterLayout;
  public final LinearLayout sortLayout;
  public final TextView emptyText;
  public final LinearLayout footerLayout;
  public final RecyclerView tagList;

  /**
   * The views arrive already cast by the subclass; this constructor only keeps the references.
   */
  protected ListSheetBinding(
      final View root,
      final LinearLayout headerLayout,
      final LinearLayout filterLayout,
      final LinearLayout sortLayout,
      final TextView emptyText,
      final LinearLayout footerLayout,
      final RecyclerView tagList) {
    super(root, 4);

    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.tagList = tagList;
  }

  // Field Setters
  public abstract void setViewModel(SettingsViewModel viewModel);
}
