/*
 * Base for a binding with a RecyclerView, a CoordinatorLayout and an included
 * ScrollableHeaderBinding. The constructor stores the three views and passes the header to
 * setContainedBinding, and subclasses define how a PlacesViewState page model and a click listener
 * are applied.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseConfigHolder extends ViewDataBinding {
    /**
     * pageModel and clickListener are fields only here, and their setters are left to subclasses.
     */
    public PlacesViewState pageModel;
    protected View.OnClickListener clickListener;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final ScrollableHeaderBinding headerView;

    protected BaseConfigHolder(View view, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, ScrollableHeaderBinding headerView) {
        super(view, 3);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.headerView = headerView;
        // headerView goes to setContainedBinding only after all three final fields are assigned.
        setContainedBinding(headerView);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setPageModel(PlacesViewState pageModel);
}
