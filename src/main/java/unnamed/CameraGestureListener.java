/*
 * Cancels a running photo countdown when a SHORT_COVER gesture arrives, first logging an analytics
 * event with the device's vendor id, product id and sku. Any other gesture, or a gesture with no
 * countdown running, does nothing.
 */
package unnamed;

final class CameraGestureListener implements GestureListener {
    final CameraFragment fragment;

    @Override
    public final void onGestureEvent(String str, JqDevice jqDevice) {
        if (str.equals("SHORT_COVER") && this.fragment.countdownTimer != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(CameraFragment.getDeviceInfo().getVendorId(), CameraFragment.getDeviceInfo().getProductId(), CameraFragment.getDeviceInfo().getSku(), "Ability_camera_countdown_cancelled", str, null));
            this.fragment.countdownTimer.cancel();
            this.fragment.updateCountdownUi();
        }
    }

    public CameraGestureListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
