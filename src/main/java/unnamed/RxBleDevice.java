package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/** One BLE device: bluetoothDevice is the Android device, connectionState the state of the link to it (starting DISCONNECTED). */
public final class RxBleDevice {
    public final BluetoothDevice bluetoothDevice;
    public final BehaviorSubject<RxBleConnectionState> connectionState = BehaviorSubject.create(RxBleConnectionState.DISCONNECTED, true);
    final Context context;

    RxBleDevice(Context context, BluetoothDevice device) {
        this.context = context;
        this.bluetoothDevice = device;
    }
}
