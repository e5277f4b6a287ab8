/*
 * Progress report with a next flag, an int progress and a DfuPhase. create returns an
 * UpdateStateV2Value.
 */
package unnamed;

public abstract class UpdateStateV2 {
    public abstract boolean next();

    public abstract int progress();

    public abstract DfuPhase state();

    public static UpdateStateV2 create(boolean next, int progress, DfuPhase state) {
        return new UpdateStateV2Value(next, progress, state);
    }
}
