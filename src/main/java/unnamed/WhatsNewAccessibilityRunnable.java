/*
 * Sends an accessibility event from the what's-new screen's frame view, but only while the
 * activity's binding is set, so a run after the binding is cleared does nothing.
 */
package unnamed;

import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;

public final class WhatsNewAccessibilityRunnable implements Runnable {
    final WhatsNewUpdatesActivity activity;

    @Override
    public final void run() {
        if (this.activity.binding != null) {
            this.activity.binding.frame.sendAccessibilityEvent(8);
        }
    }

    public WhatsNewAccessibilityRunnable(WhatsNewUpdatesActivity whatsNewUpdatesActivity) {
        this.activity = whatsNewUpdatesActivity;
    }
}
