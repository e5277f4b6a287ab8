/*
 * On subscription, registers a BondStateReceiver for bond state broadcasts; the receiver reads the
 * target device from this object and reports the final state into the given result.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

final class BondObserver implements OnSubscribe<Boolean> {

    final Context context;
    final BluetoothDevice device;

    public BondObserver(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    @Override
    public Subscription onSubscribe(Observable2<Boolean> result) {

        // This action fires for every device, so the receiver does the filtering by device.
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        BondStateReceiver stateReceiver = new BondStateReceiver(this, result);

        context.registerReceiver(
                stateReceiver,
                intentFilter
        );
        return new Subscription();
    }
}
