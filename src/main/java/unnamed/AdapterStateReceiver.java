/*
 * Reacts to Bluetooth adapter state broadcasts for a JacquardBleManager. Each real change is
 * logged and pushed to the manager's adapterStates stream. When the adapter starts turning off,
 * every connected device is reported disconnected and every open GATT handle is torn down. When
 * the adapter comes on, bonded devices are reconnected.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;

public final class AdapterStateReceiver extends BroadcastReceiver {
    final JacquardBleManager owner;

    public AdapterStateReceiver(JacquardBleManager jacquardBleManager) {
        super();
        owner = jacquardBleManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The current adapter state is only the fallback for a missing EXTRA_STATE. The variable
        // is then reused for EXTRA_PREVIOUS_STATE, which defaults to -1, so a missing previous
        // state always counts as a change.
        int previousState = BluetoothAdapter.getDefaultAdapter().getState();
        int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", previousState);
        previousState = intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", -1);
        if (state != previousState) {
            String tag = JacquardBleManager.TAG;
            StringBuilder message = new StringBuilder(43);
            message.append("BluetoothAdapter state changed: ");
            message.append(state);
            FileLogger.logDebug(tag, message.toString());
            owner.adapterStates.emit(state);
            // 13 is STATE_TURNING_OFF, so cleanup runs before the radio is fully off; 12 below is
            // STATE_ON.
            if (state == 13) {
                // Iterates a copy so listeners reacting to the disconnect event cannot disturb the
                // live set, which is cleared right after.
                for (JqDevice device : new HashSet<JqDevice>(owner.connectedDevices)) {
                    owner.disconnectedSubject.emit(device);
                }

                owner.connectedDevices.clear();
                // Holds the lock on the shared connection list while handles are closed. Each
                // handle is disconnected, closed and then nulled, so later sends see no GATT.
                synchronized (JacquardDeviceConnection.connections) {
                    for (JacquardDeviceConnection connection : JacquardDeviceConnection.connections) {
                        BluetoothGatt gatt = connection.gatt;
                        if (gatt != null) {
                            gatt.disconnect();
                            connection.gatt.close();
                            connection.setGatt(null);
                        }
                    }

                    return;
                }
            } else if (state == 12) {
                owner.connectBondedDevices();
            }

        }
    }
}
