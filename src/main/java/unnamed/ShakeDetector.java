/*
 * Starts listening to the default accelerometer at normal rate as soon as it is constructed. It
 * does so through a ShakeSensorListener that reads and updates this object's lastShakeTime and
 * host. "sensor" is the system service name for SensorManager.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector {
    public final SensorEventListener listener = new ShakeSensorListener(this);

    public final SensorManager sensorManager;
    public long lastShakeTime;
    public ActivityHolder2 host;

    public ShakeDetector(Context context, ActivityHolder2 holder) {
        this.host = holder;
        sensorManager = (SensorManager) context.getSystemService("sensor");
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }
}
