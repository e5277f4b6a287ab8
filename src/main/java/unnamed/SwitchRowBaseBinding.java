/*
 * Abstract base for a switch row. It keeps the row layout, switch and title view that a subclass
 * passes in, declares setters for the label, model, checked state and description, and lets
 * callers send row clicks to a handler. The protected fields hold the latest values; the subclass
 * setters write them and its executeBindings reads them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public abstract class SwitchRowBaseBinding extends AbilityConfigTopViewBinding {
  protected ToggleListener model;
  protected Boolean checked;
  public final JQSwitchButton switchButton;
  public final LinearLayout rowLayout;
  protected String description;
  protected String label;
  public final TextView titleView;

  protected SwitchRowBaseBinding(final View view, final LinearLayout rowLayout, final JQSwitchButton switchButton, final TextView titleView) {
    super(view, 0);
    this.rowLayout = rowLayout;
    this.switchButton = switchButton;
    this.titleView = titleView;
  }

  public abstract void setLabel(String label);

  public abstract void setModel(ToggleListener model);

  public abstract void setChecked(Boolean checked);

  public abstract void setDescription(String description);

  /** A click on the row reaches the handler. */
  public void setClickHandler(final View.OnClickListener clickHandler) {
    // Replaces any listener set earlier on the row layout; the switch and title are not affected.
    rowLayout.setOnClickListener(clickHandler);
  }
}
