/*
 * Asks the peripheral's GATT server to connect to one device, if the server still exists, and runs
 * from the main handler. GattServerCallback posts it with mode 0 after a disconnect and with mode
 * 1 after a bonded connect. Both branches make the same connect call.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;

final class DeviceConnectTask implements Runnable {
    final GattServerCallback callback;
    final BluetoothDevice device;
    private int mode;

    public DeviceConnectTask(GattServerCallback callback, BluetoothDevice device) {
        this.callback = callback;
        this.device = device;
    }

    public DeviceConnectTask(GattServerCallback callback, BluetoothDevice device, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final void run() {
        BluetoothGattServer server;
        switch (mode) {
            case 0:
                // The server is null after AdvertiseTask's shutdown, and then nothing happens.
                server = this.callback.peripheral.gattServer;
                if (server != null) {
                    // autoConnect true asks the stack to connect whenever the device becomes
                    // available, rather than making one direct attempt.
                    server.connect(this.device, true);
                }
                break;
            default:
                server = this.callback.peripheral.gattServer;
                if (server != null) {
                    server.connect(this.device, true);
                }
        }
    }
}
