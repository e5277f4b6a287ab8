/*
 * Abstract base for the tabbed screen binding: it holds the pager, coordinator layout, tab layout
 * and included header binding, plus the click listener and view state that subclass setters store
 * before rebinding.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.jacquard.app.ui.view.customviews.MainViewPager;

public abstract class MainViewPagerBinding extends BaseDataBinding {
    public final MainViewPager pager;
    public final CoordinatorLayout coordinatorLayout;
    public final ScrollableHeaderBinding header;
    public final TabLayout tabLayout;
    protected View.OnClickListener clickListener;
    protected ToggleStateHolder viewState;

    protected MainViewPagerBinding(View root, MainViewPager pager, CoordinatorLayout coordinatorLayout, ScrollableHeaderBinding header, TabLayout tabLayout) {
        // Four matches the observable slots 0 to 3 that MainTabsBinding handles in onFieldChange.
        super(root, 4);
        this.pager = pager;
        this.coordinatorLayout = coordinatorLayout;
        this.header = header;
        this.setContainedBinding(this.header);
        this.tabLayout = tabLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewState(ToggleStateHolder viewState);
}
