/*
 * Carries the BluetoothDevice handed to the constructor; the field is assigned only there and
 * returned as stored by the getter.
 */
package io.intrepid.bose_bmap.event.bmap_internal;

import android.bluetooth.BluetoothDevice;

public class BondSuccessfulEvent {

    private BluetoothDevice bluetoothDevice;

    public BondSuccessfulEvent(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }
}
