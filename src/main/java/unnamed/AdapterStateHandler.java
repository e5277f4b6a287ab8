/*
 * Reacts to adapter state values delivered as Integers. It logs each one, ends the connection on
 * state 10 and cleans up a connection flagged as a zombie. Otherwise it opens a fresh GATT link on
 * state 12.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public final class AdapterStateHandler implements EventListener {
    public final JacquardDeviceConnection connection;
    public final BluetoothDevice device;
    public final JacquardBleManager config;

    @Override
    public final void accept(Object obj) {
        // Anything but an Integer fails this cast with ClassCastException, and a null fails when
        // it is unboxed below.
        Integer state = (Integer) obj;
        String tag = JacquardDeviceConnection.TAG;
        String prefix = this.connection.logPrefix;
        String stateText = String.valueOf(state);
        // The capacity 33 is the length of the fixed text, so it only presizes the builder.
        FileLogger.logVerbose(tag, new StringBuilder(String.valueOf(prefix).length() + 33 + stateText.length()).append(prefix).append("bluetooth adapter state changed: ").append(stateText).toString());
        if (state.intValue() == 10) {
            this.connection.onDisconnect(ConnectionEndReason.USER);
        }
        // This is checked after the state-10 branch, so one state-10 event can both end the
        // connection and then clean up a zombie.
        if (this.connection.zombie) {
            FileLogger.logWarning(JacquardDeviceConnection.TAG, String.valueOf(this.connection.logPrefix).concat("cleaning up zombie GattSignal"));
            this.connection.disconnect(null);
        } else if (state.intValue() == 12) {
            // autoConnect is true, and the connection itself is passed as the GATT callback, so
            // its callback methods receive the results.
            BluetoothGatt connectGatt = this.device.connectGatt(this.config.context, true, this.connection);
            if (connectGatt != null) {
                connectGatt.connect();
            }
        }
    }

    public AdapterStateHandler(JacquardDeviceConnection jacquardDeviceConnection, BluetoothDevice bluetoothDevice, JacquardBleManager jacquardBleManager) {
        this.connection = jacquardDeviceConnection;
        this.device = bluetoothDevice;
        this.config = jacquardBleManager;
    }
}
