/*
 * Turns bond state broadcasts into a single true or false result for the device held by its
 * BondObserver, then unregisters itself.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BondStateReceiver extends BroadcastReceiver {

    final BondObserver observer;
    final Observable2<Boolean> result;

    public BondStateReceiver(BondObserver observer, Observable2<Boolean> result) {
        this.observer = observer;
        this.result = result;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to BOND_NONE, which is reported below as failure.
        int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        //noinspection deprecation
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Broadcasts about other devices also arrive here and are ignored.
        if (observer.device.equals(device)) {
            FileLogger.logInfo(CompanionLog.TAG, String.format("Bond state changed: %s %s", observer.device.getAddress(), bondState));
            // Only these two final states end the stream; BOND_BONDING or any other value leaves
            // the receiver registered to wait for the next broadcast.
            switch (bondState) {
                case BluetoothDevice.BOND_BONDED:
                    result.emit(true);
                    result.complete();
                    context.unregisterReceiver(this);
                    break;
                case BluetoothDevice.BOND_NONE:
                    result.emit(false);
                    result.complete();
                    context.unregisterReceiver(this);
                    return;
            }
        }
    }


}
