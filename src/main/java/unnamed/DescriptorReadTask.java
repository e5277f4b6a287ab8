/*
 * Answers descriptor reads on the main handler. Only report-reference descriptors get a reply: a
 * two-byte value chosen from the owning characteristic's property bits. Reads of any other
 * descriptor get no response from this task.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;

final class DescriptorReadTask implements Runnable {
    final GattServerCallback callback;
    final BluetoothGattDescriptor descriptor;
    final BluetoothDevice device;
    final int requestId;

    public DescriptorReadTask(GattServerCallback callback, BluetoothGattDescriptor descriptor, BluetoothDevice device, int requestId) {
        this.callback = callback;
        this.descriptor = descriptor;
        this.device = device;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        if (ImageUtils.uuidsMatch(BleHidPeripheral.reportReferenceUuid, descriptor.getUuid())) {
            // report reference value depends on the characteristic's properties
            int properties = descriptor.getCharacteristic().getProperties();
            // 26 is PROPERTY_NOTIFY (16) + PROPERTY_WRITE (8) + PROPERTY_READ (2). The comparisons
            // are exact, so an extra bit falls through to the failure reply.
            if (properties == 26) {
                callback.peripheral.gattServer.sendResponse(device, requestId, 0, 0, new byte[]{0, 1});
            } else if (properties == 14) {
                callback.peripheral.gattServer.sendResponse(device, requestId, 0, 0, new byte[]{0, 2});
            } else if (properties == 10) {
                callback.peripheral.gattServer.sendResponse(device, requestId, 0, 0, new byte[]{0, 3});
            } else {
                // Status 257 is GATT_FAILURE; it is sent with an empty value.
                callback.peripheral.gattServer.sendResponse(device, requestId, 257, 0, BleHidPeripheral.EMPTY_BYTES);
            }
        }
    }
}
