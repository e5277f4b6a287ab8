/*
 * Counts down before a photo is taken. On each nonzero second it shows the remaining seconds in
 * the fragment's countdown text and sends a haptic pattern to the gear that triggered the capture.
 * When it finishes, it clears the text, takes the picture only if both cameraDevice and
 * captureSession are set, and clears the fragment's countdownTimer field.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.jacquard.app.JQAbilityApplication;

final class CaptureCountdownTimer extends CountDownTimer {
    final CameraFragment fragment;

    public CaptureCountdownTimer(CameraFragment cameraFragment) {
        // The total is 3100 ms with a 1000 ms interval, so ticks near 3100, 2100 and 1100 ms left
        // divide down to 3, 2 and 1.
        super(3100, 1000);
        this.fragment = cameraFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.countdownText.setText("");
        this.fragment.countdownText.setVisibility(4);
        CameraFragment cameraFragment = this.fragment;
        if (cameraFragment.cameraDevice != null && this.fragment.captureSession != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(CameraFragment.getDeviceInfo().getVendorId(), CameraFragment.getDeviceInfo().getProductId(), CameraFragment.getDeviceInfo().getSku(), "Ability_Camera_Photo_Captured", "countdown", null));
            this.fragment.takePicture();
        }
        // This is cleared last, so the field stays set while takePicture runs.
        this.fragment.countdownTimer = null;
    }

    @Override
    public final void onTick(long j) {
        // The remaining milliseconds become whole seconds by integer division, so 2950 ms left
        // gives 2. A result of 0 shows no text and sends no pattern.
        j /= 1000;
        if (j != 0) {
            this.fragment.countdownText.setText(String.valueOf(j));
            FileLogger.logDebug("BLE", "Countdown shown : " + j);
            CameraFragment cameraFragment = this.fragment;
            Context context = JQAbilityApplication.appContext;
            String str = CameraFragment.TAG;
            GearItem gearBySerial = GearManager.getInstance().getGearBySerial(cameraFragment.triggerSource);
            // The gear is looked up by trigger serial on every tick. If no gear is found, the tick
            // only logs. If one is found, the pattern without LED is sent when the garment
            // suppresses LED feedback.
            if (gearBySerial == null) {
                FileLogger.logDebug(str, String.format("Gear item is not available for Tag Serial = %s", new Object[]{cameraFragment.triggerSource}));
            } else if (gearBySerial.garment.isLEDFeedbackSuppressed()) {
                PatternSender.sendPatternToSerial(context, cameraFragment.triggerSource, LedPattern.CAMERA_HAPTIC_WITHOUT_LED);
            } else {
                PatternSender.sendPatternToSerial(context, cameraFragment.triggerSource, LedPattern.CAMERA_HAPTIC);
            }
        }
    }
}
