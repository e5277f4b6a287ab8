/*
 * Reacts to a gesture from the device by logging two analytics events for the current garment,
 * enabling analytics, and highlighting the matching gesture row on the UI thread.
 */
package unnamed;

import android.app.Activity;

final class GestureEventListener implements GestureListener {
    final InteractFragment owner;

    public GestureEventListener(InteractFragment interactFragment) {
        this.owner = interactFragment;
    }

    @Override
    public final void onGestureEvent(String str, JqDevice jqDevice) {
        GearItem gearItem = this.owner.getGarmentStatus();
        if (gearItem != null) {
            AnalyticsCallbacks analyticsCallbacks = this.owner.garmentStore;
            String vendorId = gearItem.garment.getVendorId();
            String productId = gearItem.garment.getProductId();
            String sku = gearItem.garment.getSku();
            String valueOf = String.valueOf(str);
            // The label is JQG_ plus the gesture name; a null name becomes the text null through
            // String.valueOf.
            analyticsCallbacks.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "INTERACT_GESTURE", valueOf.length() != 0 ? "JQG_".concat(valueOf) : new String("JQG_"), null));
            this.owner.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "GESTURE_RECEIVED", str, "1"));
        }
        this.owner.garmentStore.onAnalyticsToggle(true);
        Activity activity = this.owner.getHostActivity();
        // Without a host activity the highlight is skipped, but the analytics calls above have
        // already run.
        if (activity != null) {
            activity.runOnUiThread(new ItemHighlightTask(this, str));
        }
    }
}
