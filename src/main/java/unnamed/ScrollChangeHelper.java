package unnamed;

import android.view.View;

/**
 * Holds the owner and header view given to the scroll view.
 */
public final class ScrollChangeHelper {
    public final View headerView;
    public final UjtFoundFragment owner;

    public ScrollChangeHelper(UjtFoundFragment ujtFoundFragment, View view) {
        this.owner = ujtFoundFragment;
        this.headerView = view;
    }
}
