/*
 * Progress value with a step, a total, a next flag and a transfer state. create returns an
 * UpdateStateValue.
 */
package unnamed;

public abstract class UpdateState {

    public abstract boolean next();

    public abstract int step();

    public abstract int totalSteps();

    public abstract TransferState transferState();

    public static UpdateState create(int step, int totalSteps, boolean next, TransferState transferState) {
        return new UpdateStateValue(step, totalSteps, next, transferState);
    }
}
