/*
 * Turns each TransferState into an UpdateState with next false and the given totalSteps. The step
 * counter is read on every emission, so increments made to the shared counter show up in later
 * states.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TransferStateMapper implements Function2 {

    public final AtomicInteger stepCounter;

    public TransferStateMapper(AtomicInteger stepCounter, int totalSteps) {
        this.stepCounter = stepCounter;
        this.totalSteps = totalSteps;
    }

    public final int totalSteps;

    @Override
    public Object apply(Object input) {
        TransferState transferState = (TransferState) input;
        String tag = UpdateHelper.TAG;
        return UpdateState.create(
                stepCounter.get(), totalSteps,
                false, transferState
        );
    }
}
