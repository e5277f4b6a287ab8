/*
 * Hides the soft keyboard when the suggestion list enters scroll state 1. It passes the list
 * itself, so focus moves to the list before the keyboard is hidden.
 */
package unnamed;

import android.widget.AbsListView;

final class ScrollKeyboardHider implements AbsListView.OnScrollListener {
    final PlaceConfigFragment owner;

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public ScrollKeyboardHider(PlaceConfigFragment configInput) {
        this.owner = configInput;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
        if (state == 1) {
            owner.hideKeyboard(view, false);
        }
    }
}
