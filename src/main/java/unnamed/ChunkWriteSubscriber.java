/*
 * Sends one request, already split into byte chunks, on the connection's command characteristic,
 * then reports a single item and completes. All chunk writes are made inside one block
 * synchronized on the connection's gattOperations object.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.List;

public final class ChunkWriteSubscriber implements OnSubscribe {
    public final JacquardDeviceConnection connection;
    public final List chunks;
    public final String message;
    public final BluetoothGatt gatt;
    public final FailureTarget session;

    @Override
    public final Subscription onSubscribe(Observable2 observable2) {
        // A null message is not logged, and neither is one containing custom_adv_name.
        if (this.message != null && !this.message.contains("custom_adv_name")) {
            String tag = JacquardDeviceConnection.TAG;
            String prefix = this.connection.logPrefix;
            String text = this.message;
            // The capacity 14 is the length of the fixed text, so it only presizes the builder.
            FileLogger.logVerbose(tag, new StringBuilder(String.valueOf(prefix).length() + 14 + text.length()).append(prefix).append("Transmitting: ").append(text).toString());
        }
        synchronized (this.connection.gattOperations) {
            int i = 0;
            for (Object obj : this.chunks) {
                // The last argument is false for the first chunk and true for every later one.
                this.connection.gattOperations.writeCharacteristic(this.gatt, this.connection.commandCharacteristic, (byte[]) obj, i > 0);
                i++;
                // Runs once, right after the first chunk is written. With an empty chunk list
                // there are no writes and this never runs, but 1 is still emitted.
                if (i == 1) {
                    this.connection.executor.injectFailure(this.connection.adapterManager.context, this.session);
                }
            }
        }
        observable2.emit(1);
        observable2.complete();
        return new Subscription();
    }

    public ChunkWriteSubscriber(JacquardDeviceConnection jacquardDeviceConnection, String message, List chunks, BluetoothGatt bluetoothGatt, FailureTarget failureTarget) {
        this.connection = jacquardDeviceConnection;
        this.message = message;
        this.chunks = chunks;
        this.gatt = bluetoothGatt;
        this.session = failureTarget;
    }
}
