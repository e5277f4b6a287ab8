package unnamed;

import android.view.View;

/**
 * A link that reports a tap on it, with the gear's vendor and product ids, before it opens its
 * url.
 */
final class TrackedUrlSpan extends UnderlinedLinkSpan {
    final String vendorId;
    final String productId;

    TrackedUrlSpan(String url, String vendorId, String productId) {
        super(url);
        this.vendorId = vendorId;
        this.productId = productId;
    }

    @Override
    public void onClick(View widget) {
        AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(vendorId, productId, "", "Link_clicked", getURL(), ""));
        super.onClick(widget);
    }
}
