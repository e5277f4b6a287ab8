/*
 * Drives the steps of the device handshake as a mapping function whose behaviour is picked by the
 * step number fixed at construction. Step 0 sends HELLO and chains a step-1 task on the reply;
 * step 1 picks the protocol and sends BEGIN. Steps 2 to 4 each query the device's components. Any
 * higher step receives the component set, may write a BLE configuration, and then passes that set
 * on. Only step 1 writes protocolV1 on the connection.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.Set;

public final class HandshakeTask implements Function2 {
    public final JacquardDeviceConnection connection;
    public final BluetoothGatt gatt;
    /**
     * Stays 0 with the two-argument constructor, so that form starts at HELLO.
     */
    private int step;

    @Override
    public final Object apply(Object obj) {
        switch (this.step) {
            case 0:
                JacquardDeviceConnection jacquardDeviceConnection = this.connection;
                BluetoothGatt bluetoothGatt = this.gatt;
                // The input is ignored. The HELLO reply goes to step 1, and whatever step 1 yields
                // is mapped by NotificationMapper with argument 1.
                return jacquardDeviceConnection.sendRequest(bluetoothGatt, JacquardCommands.HELLO, null).flatMap(new HandshakeTask(jacquardDeviceConnection, bluetoothGatt, 1)).flatMap(new NotificationMapper(jacquardDeviceConnection, 1));
            case 1:
                JacquardDeviceConnection jacquardDeviceConnection2 = this.connection;
                BluetoothGatt bluetoothGatt2 = this.gatt;
                JacquardProtocol.HelloResponse helloResponse = (JacquardProtocol.HelloResponse) obj;
                // A HELLO response carrying a vendor id but no product id gives protocolV1 false
                // and protocol 2 below; one with neither gives protocolV1 true and protocol 1.
                jacquardDeviceConnection2.protocolV1 = true ^ (helloResponse.hasVendorId() || helloResponse.hasProductId());
                ProtocolCommand protocolCommand = JacquardCommands.BEGIN;
                JacquardProtocol.BeginRequest.Builder builder = JacquardProtocol.BeginRequest.newBuilder();
                int i = (helloResponse.hasVendorId() || helloResponse.hasProductId()) ? 2 : 1;
                builder.setProtocol(i);
                return jacquardDeviceConnection2.sendRequest(bluetoothGatt2, protocolCommand, builder.build());
            case 2:
                JacquardDeviceConnection jacquardDeviceConnection3 = this.connection;
                BluetoothGatt bluetoothGatt3 = this.gatt;
                return jacquardDeviceConnection3.queryDevices(bluetoothGatt3);
            case 3:
                JacquardDeviceConnection jacquardDeviceConnection4 = this.connection;
                BluetoothGatt bluetoothGatt4 = this.gatt;
                return jacquardDeviceConnection4.queryDevices(bluetoothGatt4);
            case 4:
                JacquardDeviceConnection jacquardDeviceConnection5 = this.connection;
                BluetoothGatt bluetoothGatt5 = this.gatt;
                return jacquardDeviceConnection5.queryDevices(bluetoothGatt5);
            default:
                JacquardDeviceConnection jacquardDeviceConnection6 = this.connection;
                BluetoothGatt bluetoothGatt6 = this.gatt;
                // Any step above 4 expects the component set produced by an earlier query.
                Set<Component> set = (Set) obj;
                boolean anyGoogleTag = false;
                boolean noSupportedDetached = true;
                for (Component component : set) {
                    anyGoogleTag = anyGoogleTag || component.isGoogleTag();
                    // One detached component with a supported revision is enough to clear
                    // noSupportedDetached.
                    if (component.isDetached() && AppInfoProvider.isRevisionSupported(component.revision)) {
                        noSupportedDetached = false;
                    }
                }
                JacquardProtocol.BleConfiguration.Builder builder2 = JacquardProtocol.BleConfiguration.newBuilder();
                // The slow interval is read from shared preferences on every call, with 417.5 used
                // when the key is absent. The configuration is built even when it ends up not
                // being sent.
                builder2.setSlowAdvIntervalMs(jacquardDeviceConnection6.adapterManager.context.getSharedPreferences("JacquardSharedPrefs", 0).getFloat("slowAdvInterval", 417.5f));
                builder2.setMediumAdvIntervalMs(546.25f);
                JacquardProtocol.BleConfiguration bleConfiguration = builder2.build();
                // The BLE configuration is only written when no Google tag is present and no detached component has a supported revision
                if (anyGoogleTag || !noSupportedDetached) {
                    return Observable2.just(set);
                }
                JacquardProtocol.UJTConfigWriteRequest.Builder builder3 = JacquardProtocol.UJTConfigWriteRequest.newBuilder();
                builder3.setBleConfig(bleConfiguration);
                // After the write, the response is discarded and the original component set is
                // emitted, so both branches yield the same set.
                return jacquardDeviceConnection6.sendRequest(bluetoothGatt6, JacquardCommands.UJT_CONFIG_WRITE, builder3.build()).map(new ConfigResponseMapper(set));
        }
    }

    public HandshakeTask(JacquardDeviceConnection jacquardDeviceConnection, BluetoothGatt bluetoothGatt) {
        this.connection = jacquardDeviceConnection;
        this.gatt = bluetoothGatt;
    }

    public HandshakeTask(JacquardDeviceConnection jacquardDeviceConnection, BluetoothGatt bluetoothGatt, int step) {
        this.step = step;
        this.connection = jacquardDeviceConnection;
        this.gatt = bluetoothGatt;
    }
}
