package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The BLE client: one mbq per device address, so the link state is shared by all its users. */
public final class maj {
    final Context context;
    private final Map<String, mbq> devices = new HashMap<>();

    maj(Context context) {
        this.context = context;
    }

    /** The device with the MAC address (as AA:BB:CC:DD:EE:FF). */
    public synchronized mbq a(String macAddress) {
        mbq device = devices.get(macAddress);
        if (device == null) {
            device = new mbq(context, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
            devices.put(macAddress, device);
        }
        return device;
    }
}
