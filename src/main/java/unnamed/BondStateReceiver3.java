/*
 * Listens for bond-state broadcasts after GattServerCallback starts bonding a device. When the
 * device reaches the bonded state, it unregisters itself and posts a GattConnectTask to the
 * peripheral's main handler, so the GATT server connects to that device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BondStateReceiver3 extends BroadcastReceiver {

    final GattServerCallback callback;
    final BluetoothDevice device;

    public BondStateReceiver3(GattServerCallback callback, BluetoothDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String tag = BleHidPeripheral.TAG;
        String actionText = String.valueOf(action);
        if (actionText.length() != 0) {
            "onReceive action: ".concat(actionText);
        } else {
            new String("onReceive action: ");
        }

        if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)) {
            // Integer.MIN_VALUE as the default means a missing extra can never match the bonded
            // value.
            int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
            // 12 = BluetoothDevice.BOND_BONDED
            if (bondState == 12) {
                // Unregistering here makes the receiver one-shot; any other bond state leaves it
                // registered and waiting.
                context.unregisterReceiver(this);
                callback.peripheral.mainHandler.post(new GattConnectTask(this));
            }
        }
    }
}
