/*
 * Reacts to each detected two-finger double tap by posting a fresh ImageTextUtils event to
 * EventBus2.
 */
package unnamed;

public final class DoubleTapTriggerSecondary extends DoubleTapDetector {
    @Override
    public final void onDoubleTap() {
        ImageTextUtils event = new ImageTextUtils();
        EventBus2.getInstance().post(event);
    }
}
