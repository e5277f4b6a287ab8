/*
 * Receives the GATT server's callbacks for the peripheral and routes them. Characteristic and
 * descriptor reads are posted to the main handler as CharacteristicReadTask or DescriptorReadTask,
 * writes to the report characteristic are passed to the peripheral, and client-config descriptor
 * writes are stored and acknowledged. Connection changes keep the peripheral's connectedDevices
 * map in step; it is keyed by address and guarded by locking on the map itself. A device that is
 * not yet bonded is bonded first, and BondStateReceiver3 completes the connect. The read handlers
 * and the characteristic write handler stop early once the peripheral's gattServer is null.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.content.IntentFilter;

import java.util.Arrays;

final class GattServerCallback extends BluetoothGattServerCallback {
    final BleHidPeripheral peripheral;

    public GattServerCallback(BleHidPeripheral peripheral) {
        this.peripheral = peripheral;
    }

    /**
     * Sends status 0 (success) every time and needs gattServer to be non-null. Replies that need a
     * failure status call the server directly, as DescriptorReadTask does.
     */
    public final void sendResponse(BluetoothDevice device, int requestId, int offset, byte[] value) {
        peripheral.gattServer.sendResponse(device, requestId, 0, offset, value);
    }

    @Override
    public final void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
        if (peripheral.gattServer == null) {
            return;
        }

        String.valueOf(String.valueOf(characteristic.getUuid())).length();
        // The reply is sent later from the main handler, so the task captures the request id and
        // offset it must answer with.
        peripheral.mainHandler.post(new CharacteristicReadTask(this, characteristic, device, requestId, offset));
    }

    @Override
    public final void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        super.onCharacteristicWriteRequest(device, requestId, characteristic, preparedWrite, responseNeeded, offset, value);
        String tag = BleHidPeripheral.TAG;
        String uuidText = String.valueOf(characteristic.getUuid());
        String valueText = Arrays.toString(value);
        String.valueOf(uuidText).length();
        String.valueOf(valueText).length();
        if (peripheral.gattServer == null) {
            return;
        }

        if (ImageUtils.uuidsMatch(BleHidPeripheral.reportUuid, characteristic.getUuid())) {
            // Only a report characteristic whose properties are exactly 14 (read, write, write
            // without response) passes its value to the peripheral; other report characteristics
            // are only acknowledged.
            if (characteristic.getProperties() == 14) {
                peripheral.onReportWritten(value);
                // Write-without-response requests arrive with responseNeeded false, so they get no
                // reply.
                if (responseNeeded) {
                    peripheral.gattServer.sendResponse(device, requestId, 0, 0, BleHidPeripheral.EMPTY_BYTES);
                }
                return;
            }
            if (responseNeeded) {
                peripheral.gattServer.sendResponse(device, requestId, 0, 0, BleHidPeripheral.EMPTY_BYTES);
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        super.onConnectionStateChange(device, status, newState);
        String tag = BleHidPeripheral.TAG;
        switch (newState) {
            case 0:
                // disconnected
                String address = device.getAddress();
                // A reconnect attempt is posted before the device is removed from
                // connectedDevices.
                peripheral.mainHandler.post(new DeviceConnectTask(this, device));
                // Locking on the map keeps this removal from overlapping with the put in the
                // connected branch.
                synchronized (peripheral.connectedDevices) {
                    peripheral.connectedDevices.remove(address);
                    return;
                }
            case 2:
                // connected: bond first if needed (10 = BOND_NONE, 12 = BOND_BONDED)
                device.getBondState();
                // An unbonded device is not recorded yet; BondStateReceiver3 finishes the connect
                // after bonding.
                if (device.getBondState() == 10) {
                    // The receiver is registered before createBond, so it cannot miss the
                    // bond-state broadcast.
                    peripheral.appContext.registerReceiver(new BondStateReceiver3(this, device),
                            new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));

                    // setPairingConfirmation may throw SecurityException if the app lacks the
                    // permission it requires; the exception is swallowed so createBond is still
                    // called.
                    try {
                        device.setPairingConfirmation(true);
                    } catch (SecurityException e) {
                        e.getMessage();
                    }

                    device.createBond();
                    return;
                }
                // A device that is still bonding (state 11) matches neither branch and is not
                // recorded.
                if (device.getBondState() == 12) {
                    // Mode 1 selects DeviceConnectTask's second branch, which makes the same
                    // connect call as mode 0.
                    peripheral.mainHandler.post(new DeviceConnectTask(this, device, 1));
                    synchronized (peripheral.connectedDevices) {
                        peripheral.connectedDevices.put(device.getAddress(), device);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
        super.onDescriptorReadRequest(device, requestId, offset, descriptor);
        String tag = BleHidPeripheral.TAG;
        String.valueOf(String.valueOf(descriptor.getUuid())).length();
        if (peripheral.gattServer == null) {
            return;
        }

        peripheral.mainHandler.post(new DescriptorReadTask(this, descriptor, device, requestId));
    }

    @Override
    public final void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        super.onDescriptorWriteRequest(device, requestId, descriptor, preparedWrite, responseNeeded, offset, value);
        String tag = BleHidPeripheral.TAG;
        String uuidText = String.valueOf(descriptor.getUuid());
        String valueText = Arrays.toString(value);
        String.valueOf(uuidText).length();
        String.valueOf(valueText).length();
        // The value is stored on every descriptor write, even when no reply is sent.
        descriptor.setValue(value);
        // Only client-config writes that ask for a response get a reply; any other descriptor
        // write is left unanswered.
        if (responseNeeded && ImageUtils.uuidsMatch(BleHidPeripheral.clientConfigUuid, descriptor.getUuid())) {
            BluetoothGattServer server = peripheral.gattServer;
            if (server != null) {
                server.sendResponse(device, requestId, 0, 0, BleHidPeripheral.EMPTY_BYTES);
            }
        }

    }

    @Override
    public final void onServiceAdded(int status, BluetoothGattService service) {
        super.onServiceAdded(status, service);
        String tag = BleHidPeripheral.TAG;
        String.valueOf(String.valueOf(service.getUuid())).length();
    }
}
