/*
 * When subscribed, removes the bond with a CompanionDevice's Bluetooth device and reports the next
 * final bond state to the subscriber.
 */
package unnamed;

import android.content.Context;

public final class RemoveBondOperation implements OnSubscribe<Boolean> {

    public final CompanionDevice deviceJob;
    public final Context context;

    @Override
    public Subscription onSubscribe(Observable2<Boolean> observable) {
        CompanionDevice deviceJob = this.deviceJob;
        // Observation starts before removeBond, so the BOND_NONE broadcast that removal triggers
        // is not missed; a completed removal therefore arrives as false.
        Subscription subscription = CompanionDevice.observeBond(context, deviceJob.getBluetoothDevice()).subscribe(new Observer2<>(observable));
        deviceJob.removeBond();
        return subscription;
    }

    public RemoveBondOperation(CompanionDevice deviceJob, Context context) {
        this.deviceJob = deviceJob;
        this.context = context;
    }
}
