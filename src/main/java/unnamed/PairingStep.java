/*
 * Decides the next step after an association attempt for a CompanionDevice, chaining association,
 * pairing and bond removal as streams. In mode 0 it routes by the association result and the
 * current bond state. Any other mode ignores its input and restarts association with the same
 * prompt function.
 */
package unnamed;

import android.content.Context;
import android.content.IntentSender;

public final class PairingStep implements Function2<Boolean, Observable2<Boolean>> {

    public final CompanionDevice deviceJob;
    public final Context context;
    public final Function2<IntentSender, Observable2<Boolean>> next;
    // 0: react to the association state, otherwise: run the association again
    private int mode;

    public PairingStep(CompanionDevice deviceJob, Context context, Function2<IntentSender, Observable2<Boolean>> next) {
        this.deviceJob = deviceJob;
        this.context = context;
        this.next = next;
    }

    public PairingStep(CompanionDevice deviceJob, Context context, Function2<IntentSender, Observable2<Boolean>> next, int mode) {
        this.mode = mode;
        this.deviceJob = deviceJob;
        this.context = context;
        this.next = next;
    }

    @Override
    public Observable2<Boolean> apply(Boolean associationSuccess) {
        switch (mode) {
            case 0: {
                Observable2<Boolean> observable;
                FileLogger.logDebug(CompanionLog.TAG, "Tag association state " + associationSuccess);
                // Example routes: true and bonded gives just(true); true and not bonded pairs;
                // false and bonded removes the bond, then a mode 1 step associates again; false
                // and not bonded associates again directly.
                if (associationSuccess) {
                    if (deviceJob.isBonded()) {
                        observable = Observable2.just(associationSuccess);
                    } else {
                        observable = deviceJob.pair(context);
                    }
                } else {
                    //Association failure
                    if (deviceJob.isBonded()) {
                        //Unpair and try again
                        FileLogger.logVerbose(CompanionLog.TAG, "Unpairing to reassociate with CDM");
                        Observable2<Boolean> removeBond = Observable2.create(new RemoveBondOperation(deviceJob, context));
                        // The mode 1 step discards the removal result, so association is retried
                        // whether removal reported true or false.
                        observable = removeBond.flatMap(new PairingStep(deviceJob, context, next, 1));
                    } else {
                        observable = deviceJob.associate(context, next);
                    }
                }
                return observable;
            }
            default:
                return deviceJob.associate(context, next);
        }
    }
}
