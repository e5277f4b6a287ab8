/*
 * Answers one GATT characteristic read on the main handler, picking the reply by matching the
 * characteristic's UUID against the peripheral's known UUIDs in a fixed order. The reply is a
 * fixed byte value, a peripheral string encoded as UTF-8, or the input report. It is sent through
 * GattServerCallback.sendResponse, which reports status 0. Any unmatched UUID echoes the
 * characteristic's stored value.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class CharacteristicReadTask implements Runnable {
    final GattServerCallback callback;
    final BluetoothGattCharacteristic characteristic;
    final BluetoothDevice device;
    final int offset;
    final int requestId;

    public CharacteristicReadTask(GattServerCallback callback, BluetoothGattCharacteristic characteristic, BluetoothDevice device, int requestId, int offset) {
        this.callback = callback;
        this.characteristic = characteristic;
        this.device = device;
        this.requestId = requestId;
        this.offset = offset;
    }

    @Override
    public final void run() {
        UUID uuid = characteristic.getUuid();
        if (ImageUtils.uuidsMatch(BleHidPeripheral.hidInfoUuid, uuid)) {
            // Sent whole with response offset 0, whatever offset was requested.
            callback.sendResponse(device, requestId, 0, BleHidPeripheral.HEADER_BYTES);
        } else if (ImageUtils.uuidsMatch(BleHidPeripheral.reportMapUuid, uuid)) {
            // Offset 0 returns the whole report in one reply; a read at a nonzero offset is served
            // as a slice below.
            if (offset == 0) {
                callback.sendResponse(device, requestId, 0, callback.peripheral.getInputReport());
            } else {
                byte[] inputReport = callback.peripheral.getInputReport();
                int length = inputReport.length;

                // remaining bytes of the value (at most 63 bytes), starting at the requested offset
                final int chunkSize = Math.min(63, length - offset);
                // Example: a 100-byte report read at offset 63 gives chunkSize = min(63, 37) = 37,
                // so bytes 63 to 99 are sent. At offset 100, chunkSize is 0 and the else branch
                // runs.
                if (offset >= 0 && chunkSize > 0) {
                    byte[] chunk = new byte[chunkSize];
                    System.arraycopy(inputReport, offset, chunk, 0, chunkSize);

                    callback.sendResponse(
                            device,
                            requestId,
                            offset,
                            chunk
                    );
                } else {
                    // Reached for negative offsets and for offsets at or past the end of the
                    // report; the reply still has status 0 but no value.
                    callback.sendResponse(
                            device,
                            requestId,
                            offset,
                            null
                    );
                }
            }
        } else if (ImageUtils.uuidsMatch(BleHidPeripheral.controlPointUuid, uuid)) {
            // A control point read returns a single zero byte.
            callback.sendResponse(device, requestId, 0, new byte[]{0});
        } else if (ImageUtils.uuidsMatch(BleHidPeripheral.reportUuid, uuid)) {
            callback.sendResponse(device, requestId, 0, BleHidPeripheral.EMPTY_BYTES);
        } else if (ImageUtils.uuidsMatch(BleHidPeripheral.manufacturerNameUuid, uuid)) {
            callback.sendResponse(
                    device,
                    requestId,
                    0,
                    callback.peripheral.manufacturerName.getBytes(StandardCharsets.UTF_8));
        } else if (ImageUtils.uuidsMatch(BleHidPeripheral.serialNumberUuid, uuid)) {
            // The serial number read returns pairingCode.
            callback.sendResponse(
                    device,
                    requestId,
                    0,
                    callback.peripheral.pairingCode.getBytes(StandardCharsets.UTF_8));
        } else if (ImageUtils.uuidsMatch(BleHidPeripheral.modelNumberUuid, uuid)) {
            // The model number read returns deviceName.
            callback.sendResponse(
                    device,
                    requestId,
                    0,
                    callback.peripheral.deviceName.getBytes(StandardCharsets.UTF_8));
        } else if (ImageUtils.uuidsMatch(BleHidPeripheral.protocolModeUuid, uuid)) {
            callback.sendResponse(device, requestId, 0, new byte[]{100});
        } else {
            // Any other UUID returns the characteristic's current stored value at offset 0.
            callback.sendResponse(device, requestId, 0, characteristic.getValue());
        }
    }
}
