/*
 * Declares the views of a list page, including an included layout binding, and a
 * GearAssignPresenter that the implementing subclass binds through setViewModel().
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListPageBinding extends ViewDataBinding {
  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final RecyclerView recyclerView;

  public final FrameTextBinding includedLayout;

  public final LinearLayout container;

  public final TextView titleView;

  protected GearAssignPresenter viewModel;

  protected ListPageBinding(View _root, ImageView iconStart,
      ImageView iconEnd, RecyclerView recyclerView, FrameTextBinding includedLayout,
      LinearLayout container, TextView titleView) {
    // The 6 matches local field ids 0 to 5, which the implementation uses for five view-model
    // observables and the included layout.
    super(_root, 6);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    // The included layout is passed to setContainedBinding() here, before any subclass code runs.
    setContainedBinding(this.includedLayout);
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setViewModel(GearAssignPresenter viewModel);
}
