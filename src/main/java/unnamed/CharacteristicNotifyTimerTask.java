/*
 * A timer job that takes at most one queued report per tick from the peripheral. It stores the
 * report as the report characteristic's value and hands the notification to the main handler
 * through NotifyCharacteristicTask.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.TimerTask;

final class CharacteristicNotifyTimerTask extends TimerTask {
    final BleHidPeripheral peripheral;

    public CharacteristicNotifyTimerTask(BleHidPeripheral peripheral) {
        this.peripheral = peripheral;
    }

    @Override
    public final void run() {
        byte[] data = peripheral.pendingReports.poll();
        // A null poll result ends this tick without notifying anyone.
        if (data != null) {
            BluetoothGattCharacteristic reportCharacteristic = peripheral.reportCharacteristic;
            // If the characteristic is not set up yet, the polled report is dropped.
            if (reportCharacteristic != null) {
                reportCharacteristic.setValue(data);
                peripheral.mainHandler.post(new NotifyCharacteristicTask(this));
            }
        }
    }
}
