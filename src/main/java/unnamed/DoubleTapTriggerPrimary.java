/*
 * Posts a new ImageTextUtils event on the shared EventBus2 instance whenever the two-finger double
 * tap fires.
 */
package unnamed;

public final class DoubleTapTriggerPrimary extends DoubleTapDetector {
    @Override
    public final void onDoubleTap() {
        ImageTextUtils event = new ImageTextUtils();
        EventBus2.getInstance().post(event);
    }
}
