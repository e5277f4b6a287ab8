/*
 * Handles bond state broadcasts for a JacquardBleManager. A newly bonded device with no existing
 * connection gets an auto-connecting GATT session that uses the shared connection callback. When a
 * device's bond is removed, it is dropped from the manager's active devices, its pending
 * connection requests are cancelled, and it is emitted on the manager's device stream.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BondStateReceiver2 extends BroadcastReceiver {
    final JacquardBleManager owner;

    public BondStateReceiver2(JacquardBleManager jacquardBleManager) {
        super();
        owner = jacquardBleManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing bond state defaults to 10, BOND_NONE, which takes the removal path below; 12
        // is BOND_BONDED.
        int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        if (bondState == 12) {
            if (!JacquardDeviceConnection.hasConnection(device)) {
                FileLogger.logVerbose(JacquardBleManager.TAG, "Paired new device, beginning device negotiation");
                // autoConnect is true. The callback comes from getOrCreate, so a later broadcast
                // for the same device sees hasConnection and does not open a second session.
                BluetoothGatt gatt = device.connectGatt(context, true, JacquardDeviceConnection.getOrCreate(device, owner));
                if (gatt != null) {
                    gatt.connect();
                } else {
                    String tag = JacquardBleManager.TAG;
                    String address = device.getAddress();
                    StringBuilder message = new StringBuilder(String.valueOf(address).length() + 43);
                    message.append("Fails to connect ");
                    message.append(address);
                    message.append(", connectGatt returns null");
                    FileLogger.logWarning(tag, message.toString());
                }

                return;
            }

            bondState = 12;
        }

        if (bondState == 10) {
            JqDevice removed = null;
            // Matches on BLE address. Every match has its requests cancelled, but only the last
            // match is removed, and only after the loop, so the collection is not changed while it
            // is iterated.
            for (JqDevice jqDevice : owner.activeDevices) {
                if (jqDevice.getBleAddress().equals(device.getAddress())) {
                    owner.connectionRequests.cancelFor(jqDevice);
                    removed = jqDevice;
                }
            }

            if (removed != null) {
                owner.activeDevices.remove(removed);
            }

            owner.deviceSubject.emit(device);
        } else {
            // Reached for BOND_BONDING and for a bonded device that already has a connection. The
            // message appends the state and the negated connection flag with nothing between them,
            // e.g. "Ignoring 12false".
            String tag = JacquardBleManager.TAG;
            boolean connected = JacquardDeviceConnection.hasConnection(device);
            StringBuilder message = new StringBuilder(25);
            message.append("Ignoring ");
            message.append(bondState);
            message.append(!connected);
            FileLogger.logDebug(tag, message.toString());
        }
    }
}
