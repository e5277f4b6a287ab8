/*
 * On each page selection, enables the previous and next buttons according to the position. It then
 * sets the frame's content description to the selected item's description and announces it. The
 * description comes from the cloud-config pager adapter or the legacy adapter, depending on the
 * session flag.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;

public final class WhatsNewPageChangeListener implements ViewPager.OnPageChangeListener {
    final WhatsNewUpdatesActivity activity;

    @Override
    public final void onPageScrolled(int i, float f, int pixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.binding.prevButton.setEnabled(i != 0);
        // configState holds the page count set by WhatsNewItemsCallback. With 4 pages, position 3
        // disables next and position 0 disables previous.
        this.activity.binding.nextButton.setEnabled(i != this.activity.configState - 1);
        String describeItem = this.activity.session.isWhatsNewCloudConfigEnabled() ? this.activity.pagerAdapter.describeItem(i) : this.activity.legacyAdapter.describeItem(i);
        this.activity.binding.frame.setContentDescription(describeItem);
        this.activity.binding.frame.sendAccessibilityEvent(8);
        ConnectivityMonitor.announce(this.activity, describeItem);
    }

    public WhatsNewPageChangeListener(WhatsNewUpdatesActivity whatsNewUpdatesActivity) {
        this.activity = whatsNewUpdatesActivity;
    }
}
