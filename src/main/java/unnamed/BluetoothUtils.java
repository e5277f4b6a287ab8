package unnamed;

import android.bluetooth.BluetoothAdapter;

/** Bluetooth state for analytics: whether the phone's Bluetooth is on. */
public final class BluetoothUtils {
    private BluetoothUtils() {}

    /** False also when the phone has no Bluetooth adapter. */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isEnabled() {
        return isBluetoothEnabled();
    }
}
