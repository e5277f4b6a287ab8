package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The BLE client: one RxBleDevice per device address, so the link state is shared by all its users. */
public final class RxBleClient {
    final Context context;
    private final Map<String, RxBleDevice> devices = new HashMap<>();

    RxBleClient(Context context) {
        this.context = context;
    }

    /** The device with the MAC address (as AA:BB:CC:DD:EE:FF). */
    public synchronized RxBleDevice getBleDevice(String macAddress) {
        RxBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new RxBleDevice(context, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
            devices.put(macAddress, device);
        }
        return device;
    }
}
