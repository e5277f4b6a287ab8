/*
 * Starts bonding with a Bluetooth device when subscribed and passes the bond outcome, true or
 * false, to the subscriber.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public final class PairDeviceOperation implements OnSubscribe<Boolean> {

    public final BluetoothDevice device;
    public final Context context;

    @Override
    public Subscription onSubscribe(Observable2<Boolean> subscriber) {
        BluetoothDevice device = this.device;
        Context context = this.context;
        FileLogger.logVerbose(CompanionLog.TAG, "Pairing device: ".concat(String.valueOf(device.getAddress())));
        // Bond observation is subscribed before createBond, so the receiver is registered before
        // any state change broadcast can be sent.
        CompanionDevice.observeBond(context, device).subscribe(new Observer2<>(subscriber));
        device.createBond();
        return new Subscription();
    }

    public PairDeviceOperation(BluetoothDevice device, Context context) {
        this.device = device;
        this.context = context;
    }
}
