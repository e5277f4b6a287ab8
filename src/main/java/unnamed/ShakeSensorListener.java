/*
 * Treats an accelerometer reading as a shake when its total magnitude exceeds 2 g, then shows the
 * host activity's shake feedback dialog. Shakes within 500 ms of the last accepted one are
 * ignored. The dialog is created once per activity and reused after that, and it is not shown
 * again while it is already open.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ShakeSensorListener implements SensorEventListener {
    final ShakeDetector detector;

    public ShakeSensorListener(ShakeDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Dividing by standard gravity gives each axis in g. For example, a phone at rest reads
        // about 9.81 on one axis, which is 1 g and below the 2 g threshold.
        float gX = event.values[0] / 9.80665f;
        float gY = event.values[1] / 9.80665f;
        float gZ = event.values[2] / 9.80665f;
        if (((float) Math.sqrt((double) ((gX * gX) + (gY * gY) + (gZ * gZ)))) > 2.0f) {
            long now = System.currentTimeMillis();
            ShakeDetector shakeDetector = this.detector;
            // lastShakeTime changes only on an accepted shake, so continuous shaking fires at most
            // once every 500 ms.
            if (shakeDetector.lastShakeTime + 500 <= now) {
                shakeDetector.lastShakeTime = now;
                ActivityHolder2 holder = shakeDetector.host;
                BaseActivity activity = holder.activity;
                FileLogger.logDebug(activity.logTag, "Shake detected to send feedback with screenshot");
                if (activity.permissionStore == null) {
                    activity.permissionStore = new SkinnedDialog(activity);
                }
                if (!activity.permissionStore.isShowing()) {
                    if (activity.permissionStore.getWindow() != null) {
                        // ColorDrawable(0) is fully transparent, so only the skinned layout is
                        // visible.
                        activity.permissionStore.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // The layout and both buttons are set again on every show, so a reused dialog
                    // is rebuilt each time.
                    activity.permissionStore.setContentLayout(R.layout.skinned_dialog_shake_permission);
                    activity.permissionStore.setNegativeButton(activity.getString(R.string.shake_dialog_not_now), DialogClickListener.ACTION_5);
                    activity.permissionStore.setPositiveButton(activity.getString(R.string.shake_dialog_send), new ClearClickListener(activity));
                    activity.permissionStore.show();
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
