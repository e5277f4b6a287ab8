/*
 * Carries the BluetoothDevice passed at construction; the field is set only there and read back
 * unchanged through the getter.
 */
package io.intrepid.bose_bmap.event.bmap_internal;

import android.bluetooth.BluetoothDevice;

public class A2dpConnectedEvent {

    private BluetoothDevice bluetoothDevice;

    public A2dpConnectedEvent(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }
}
