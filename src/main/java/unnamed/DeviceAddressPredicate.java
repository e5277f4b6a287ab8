/*
 * Passes BluetoothDevice items whose address string equals that of the device given at
 * construction, so distinct device objects with the same address match.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceAddressPredicate implements Filter {
    public final BluetoothDevice device;

    @Override
    public final boolean apply(Object obj) {
        return this.device.getAddress().equals(((BluetoothDevice) obj).getAddress());
    }

    public DeviceAddressPredicate(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }
}
