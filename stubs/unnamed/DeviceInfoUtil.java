// Stand-in for the survey library's logging flag: no flag service can be reached, so the flag keeps its default, off, unless the device's survey preferences turn it on.
package unnamed;

import android.content.Context;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    /** Whether survey events are logged on this device. */
    public static boolean get(Context context) {
        return context != null
                && context.getSharedPreferences("survey_flags", Context.MODE_PRIVATE).getBoolean("log_events", false);
    }
}
