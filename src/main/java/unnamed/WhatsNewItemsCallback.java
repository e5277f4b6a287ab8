/*
 * Receives the loaded what's-new config, sorts its items with the shared order comparator and
 * installs a new pager adapter over them on the activity. The adapter's page count is stored in
 * configState before showPageCount is called, and the page listener uses it to find the last page.
 * Errors are only logged.
 */
package unnamed;

import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;

import java.util.Collections;
import java.util.List;

public final class WhatsNewItemsCallback implements Callback3 {
    final WhatsNewUpdatesActivity activity;

    @Override
    public final void onError2(int i, Object obj) {
        // The logged status is the constant -1; neither argument is logged.
        FileLogger.logDebug(WhatsNewUpdatesActivity.TAG, "onError#" + " status :: " + -1);
    }

    public WhatsNewItemsCallback(WhatsNewUpdatesActivity whatsNewUpdatesActivity) {
        this.activity = whatsNewUpdatesActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        WhatsNewConfig whatsNewConfig = (WhatsNewConfig) obj;
        FileLogger.logDebug(WhatsNewUpdatesActivity.TAG, "getWhatsNewItems# in onSuccess.");
        List whatsNewItems = whatsNewConfig.whatsNewItems();
        // The list is sorted in place, so the adapter built next receives the items in sorted
        // order.
        Collections.sort(whatsNewItems, JobComparator.orderComparator);
        this.activity.pagerAdapter = new ListPagerAdapter(this.activity.configProvider, whatsNewItems);
        this.activity.binding.pager.setAdapter(this.activity.pagerAdapter);
        this.activity.configState = this.activity.pagerAdapter.getCount();
        this.activity.showPageCount();
    }
}
