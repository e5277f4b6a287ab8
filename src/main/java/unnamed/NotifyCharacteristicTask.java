/*
 * Runs on the main handler after the timer task has stored a new report value. It notifies each
 * device the peripheral reports as connected that the report characteristic changed.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;

final class NotifyCharacteristicTask implements Runnable {
    final CharacteristicNotifyTimerTask timerTask;

    public NotifyCharacteristicTask(CharacteristicNotifyTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public final void run() {
        for (BluetoothDevice device : timerTask.peripheral.getConnectedDevices()) {
            try {
                // With a null server the send for this device is skipped.
                if (timerTask.peripheral.gattServer != null) {
                    FileLogger.logDebug(BleHidPeripheral.TAG, "Sending key event");
                    BluetoothGattServer p = timerTask.peripheral.gattServer;
                    // Passing false sends a notification rather than an indication, so no
                    // acknowledgement is awaited.
                    p.notifyCharacteristicChanged(device, timerTask.peripheral.reportCharacteristic, false);
                }
            } catch (Throwable e) {
                FileLogger.logError(BleHidPeripheral.TAG, e.getMessage());
            }
        }
    }
}
