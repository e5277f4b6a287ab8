/*
 * Returns the device maker's name from Build.MANUFACTURER, passed through
 * HexUtils.capitalizeWords.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo2 {
    static {
        DeviceInfo2.class.getSimpleName();
    }

    public static String getManufacturer() {
        return HexUtils.capitalizeWords(Build.MANUFACTURER);
    }
}
