/*
 * Runs on the main handler once BondStateReceiver3 sees bonding finish. It connects the GATT
 * server to the newly bonded device with autoConnect, and does nothing if the server has already
 * been closed.
 */
package unnamed;

import android.bluetooth.BluetoothGattServer;

final class GattConnectTask implements Runnable {
    final BondStateReceiver3 receiver;

    public GattConnectTask(BondStateReceiver3 receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        BondStateReceiver3 bondReceiver = receiver;
        BluetoothGattServer server = bondReceiver.callback.peripheral.gattServer;
        if (server != null) {
            server.connect(bondReceiver.device, true);
        }
    }
}
