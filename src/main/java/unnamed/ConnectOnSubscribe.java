/*
 * Opens a GATT link to the device on subscribe and emits the connection only after service
 * discovery succeeds, publishing each step on device.connectionState. The GATT callback passes
 * write results, characteristic changes and MTU updates to the same connection. A shared
 * one-element flag makes teardown run once: whichever comes first, a GATT failure or an
 * unsubscribe, closes the GATT and fails the connection, and the later one returns early.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

/**
 * Connects to the device (BleObservable.g) and emits the connection once its services are known. The link
 * stays up while subscribed; unsubscribing disconnects. A lost link fails with BleDisconnectedException, a GATT error
 * with BleGattException. The device's state follows each step.
 */
public final class ConnectOnSubscribe implements OnSubscribe<RxBleConnection> {
    private final RxBleDevice device;
    final ConnectionSetup setup;

    public ConnectOnSubscribe(RxBleDevice device, ConnectionSetup setup) {
        this.device = device;
        this.setup = setup;
    }

    @Override
    public Subscription onSubscribe(Observable2<RxBleConnection> observable) {
        RxBleConnection connection = new RxBleConnection();
        // An array so the callback and the subscription share one mutable flag; both read and set
        // it while synchronized on it.
        boolean[] ended = new boolean[1];
        BluetoothGattCallback callback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                // A non-success status fails the link before newState is looked at, so a failed
                // connect never reaches discoverServices.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(gatt, new BleGattException(status, "connect"));
                } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                    device.connectionState.onNext(RxBleConnectionState.CONNECTED);
                    // The connection is emitted from onServicesDiscovered, so subscribers never
                    // get it before its services are known.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    fail(gatt, new BleDisconnectedException("Disconnected from " + device.bluetoothDevice.getAddress()));
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    observable.emit(connection);
                } else {
                    fail(gatt, new BleGattException(status, "discoverServices"));
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // Both write callbacks hand only their status to finish.
                connection.finish(status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                connection.finish(status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                connection.changed(characteristic.getUuid(), characteristic.getValue());
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                // A failed MTU change keeps the previous mtu.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connection.mtu = mtu;
                }
            }

            private void fail(BluetoothGatt gatt, RuntimeException e) {
                // Check and set under one lock, so a GATT failure racing an unsubscribe tears down
                // only once.
                synchronized (ended) {
                    if (ended[0]) {
                        return;
                    }
                    ended[0] = true;
                }
                gatt.close();
                // DISCONNECTED is published before the error, so error handlers already see the
                // final state.
                device.connectionState.onNext(RxBleConnectionState.DISCONNECTED);
                connection.fail(e);
                observable.error(e);
            }
        };
        // Set before connectGatt, so callbacks arriving during the call don't get overwritten by
        // CONNECTING.
        device.connectionState.onNext(RxBleConnectionState.CONNECTING);
        BluetoothGatt gatt = device.bluetoothDevice.connectGatt(device.context, false, callback);
        connection.gatt = gatt;
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                synchronized (ended) {
                    if (ended[0]) {
                        return;
                    }
                    ended[0] = true;
                }
                device.connectionState.onNext(RxBleConnectionState.DISCONNECTING);
                // connectGatt can return null, in which case there is nothing to disconnect or
                // close.
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
                // Only the connection is failed here; the observable gets no error on unsubscribe.
                connection.fail(new BleDisconnectedException("Disconnected from " + device.bluetoothDevice.getAddress()));
                device.connectionState.onNext(RxBleConnectionState.DISCONNECTED);
            }
        };
    }
}
