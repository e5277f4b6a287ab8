package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

/**
 * Connects to the device (BleObservable.g) and emits the connection once its services are known. The link
 * stays up while subscribed; unsubscribing disconnects. A lost link fails with maw, a GATT error
 * with mbc. The device's state follows each step.
 */
public final class mbp implements OnSubscribe<mao> {
    private final mbq device;
    final lzu setup;

    public mbp(mbq device, lzu setup) {
        this.device = device;
        this.setup = setup;
    }

    @Override
    public Subscription onSubscribe(Observable2<mao> observable) {
        mao connection = new mao();
        boolean[] ended = new boolean[1];
        BluetoothGattCallback callback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(gatt, new mbc(status, "connect"));
                } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                    device.b.onNext(man.CONNECTED);
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    fail(gatt, new maw("Disconnected from " + device.a.getAddress()));
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    observable.emit(connection);
                } else {
                    fail(gatt, new mbc(status, "discoverServices"));
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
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
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connection.mtu = mtu;
                }
            }

            private void fail(BluetoothGatt gatt, RuntimeException e) {
                synchronized (ended) {
                    if (ended[0]) {
                        return;
                    }
                    ended[0] = true;
                }
                gatt.close();
                device.b.onNext(man.DISCONNECTED);
                connection.fail(e);
                observable.error(e);
            }
        };
        device.b.onNext(man.CONNECTING);
        BluetoothGatt gatt = device.a.connectGatt(device.context, false, callback);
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
                device.b.onNext(man.DISCONNECTING);
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
                connection.fail(new maw("Disconnected from " + device.a.getAddress()));
                device.b.onNext(man.DISCONNECTED);
            }
        };
    }
}
