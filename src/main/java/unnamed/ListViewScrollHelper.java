/*
 * Answers whether the wrapped ListView can scroll further in a direction, and scrolls it by a
 * pixel amount through scrollListBy.
 */
package unnamed;

import android.widget.ListView;

/**
 * Handles auto-scrolling for the ListView
 */
public final class ListViewScrollHelper extends EdgeAutoScrollListener {
    private final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }
    @Override
    public boolean canTargetScroll(int yDirection) {
        int listCount = listView.getCount();
        // An empty list returns early, before getChildAt could be reached.
        if (listCount == 0) {
            return false;
        }

        int childOnTop = listView.getChildCount();
        int listTop = listView.getFirstVisiblePosition();
        // listBottom is one past the last visible position. For example, 20 items with first
        // visible 5 and 6 children give 11, so downward scrolling is still possible.
        int listBottom = listTop + childOnTop;

        if (yDirection > 0) {
            // Check if bottom has must been completely exposed.
            return (listBottom < listCount)
                    || listView.getChildAt(childOnTop - 1).getBottom() > listView.getHeight();
        } else if (yDirection < 0) {
            // Check if top has must been completely exposed.
            return (listTop > 0) || (listView.getChildAt(0).getTop() < 0);
        }
        return false;
    }

    @Override
    public void scrollTargetBy(int yDirection) {
        listView.scrollListBy(yDirection);
    }

}
