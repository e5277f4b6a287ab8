/*
 * Holds the views and included header binding for a scrollable list screen, plus the click
 * listener and EditViewState that subclasses store through the two abstract setters. The header is
 * attached as a contained binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ScrollableListBindingBase extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final ScrollableHeaderBinding scrollableHeader;
    protected EditViewState viewModel;

    protected ScrollableListBindingBase(View view, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, ScrollableHeaderBinding scrollableHeader) {
        // 3 equals the field ids, 0 to 2, that ScrollableListBinding's onFieldChange accepts.
        super(view, 3);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollableHeader = scrollableHeader;
        this.setContainedBinding(scrollableHeader);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(EditViewState viewModel);
}
