package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Whether the phone has Bluetooth LE and whether it is on. */
public final class BluetoothUtil {
    public BluetoothUtil() {
    }

    public static boolean isEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isBluetoothEnabled() {
        return isEnabled();
    }

    /** Whether the phone has a Bluetooth LE adapter. */
    public static boolean isAvailable(Context context) {
        return BluetoothAdapter.getDefaultAdapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /** True while Bluetooth is off; the user is then asked to turn it on. */
    public static boolean isConnectionBlocked(Activity activity) {
        if (isEnabled()) {
            return false;
        }
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        return true;
    }

    /**
     * Also maps the raw number of a survey event's target type to its 1-based kind: numbers 0 to
     * 4 give 1 to 5, and any other number is unknown and gives 0.
     */
    public static int typeOf(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}
