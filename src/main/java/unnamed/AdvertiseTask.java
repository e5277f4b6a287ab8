/*
 * Starts or stops Bluetooth LE advertising for the shared peripheral, choosing by a mode fixed at
 * construction. Mode 0 cancels the peripheral's timer and stops advertising with its callback. If
 * a GATT server exists, it also disconnects each device the peripheral reports as connected, then
 * closes the server and clears the field. Any other mode builds connectable settings that never
 * time out and starts advertising three service UUIDs, in both the advertisement and the scan
 * response.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.os.ParcelUuid;

public final class AdvertiseTask implements Runnable {
    final BleHidPeripheral peripheral;
    private int mode;

    /**
     * Leaves mode at its default 0, so run takes the shutdown branch.
     */
    public AdvertiseTask(BleHidPeripheral peripheral) {
        this.peripheral = peripheral;
    }

    /**
     * Any mode other than 0 makes run start advertising instead of stopping it.
     */
    public AdvertiseTask(BleHidPeripheral peripheral, int mode) {
        this.mode = mode;
        this.peripheral = peripheral;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // stop advertising and the report timer, and tear down the GATT server
                peripheral.timer.cancel();
                // stopAdvertising can throw IllegalStateException, for example when the adapter is
                // off; ignoring it lets the GATT teardown below still run.
                try {
                    peripheral.advertiser.stopAdvertising(peripheral.advertiseCallback);
                } catch (IllegalStateException e) {
                }

                try {
                    if (this.peripheral.gattServer != null) {
                        for (BluetoothDevice device : this.peripheral.getConnectedDevices()) {
                            BluetoothGattServer server = this.peripheral.gattServer;
                            server.cancelConnection(device);
                        }

                        peripheral.gattServer.close();
                        // Clearing the field is what the connect and notify tasks check before
                        // using the server, so after shutdown they do nothing.
                        this.peripheral.gattServer = null;
                    }
                    return;
                } catch (IllegalStateException e) {
                    return;
                }
            default:
                // Tx power 3 is ADVERTISE_TX_POWER_HIGH, advertise mode 2 is
                // ADVERTISE_MODE_LOW_LATENCY, and timeout 0 keeps advertising until it is stopped.
                AdvertiseSettings advertiseSettings = new AdvertiseSettings.Builder().setTxPowerLevel(3).setConnectable(true).setTimeout(0).setAdvertiseMode(2).build();
                AdvertiseData advertiseData = new AdvertiseData.Builder()
                        .setIncludeTxPowerLevel(false)
                        .setIncludeDeviceName(true)
                        .addServiceUuid(ParcelUuid.fromString(BleHidPeripheral.deviceInfoServiceUuid.toString()))
                        .addServiceUuid(ParcelUuid.fromString(BleHidPeripheral.hidServiceUuid.toString()))
                        .addServiceUuid(ParcelUuid.fromString(BleHidPeripheral.batteryServiceUuid.toString())).build();
                // The scan response repeats the same three UUIDs but leaves out the device name.
                AdvertiseData scanResponseData = new AdvertiseData.Builder()
                        .addServiceUuid(ParcelUuid.fromString(BleHidPeripheral.deviceInfoServiceUuid.toString()))
                        .addServiceUuid(ParcelUuid.fromString(BleHidPeripheral.hidServiceUuid.toString()))
                        .addServiceUuid(ParcelUuid.fromString(BleHidPeripheral.batteryServiceUuid.toString())).build();
                String advertiseDataText = String.valueOf(advertiseData);
                String scanResponseText = String.valueOf(scanResponseData);
                String.valueOf(advertiseDataText).length();
                String.valueOf(scanResponseText).length();
                // Results go to the peripheral's shared advertiseCallback, the same object mode 0
                // passes to stopAdvertising, which needs it to find this advertisement.
                peripheral.advertiser.startAdvertising(advertiseSettings, advertiseData, scanResponseData, peripheral.advertiseCallback);
                return;
        }
    }
}
