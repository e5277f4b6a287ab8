package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

/**
 * Holds the owner and header view given to the scroll view, and lifts the header above the content
 * while the content is scrolled under it.
 */
public final class ScrollChangeHelper implements NestedScrollView.OnScrollChangeListener {
    public final View headerView;
    public final UjtFoundFragment owner;

    public ScrollChangeHelper(UjtFoundFragment ujtFoundFragment, View view) {
        this.owner = ujtFoundFragment;
        this.headerView = view;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        headerView.setElevation(scrollY > 0 ? 4 * headerView.getResources().getDisplayMetrics().density : 0);
    }
}
