/*
 * Continues a run of updates once a step's state arrives. It always forwards the state to the
 * shared emitter and returns it as a single value. When the state's next flag is set, it asks
 * UpdateHelper to start the next entry of the list.
 */
package unnamed;

public final class NextUpdateFunction implements Function<UpdateState, Observable2<UpdateState>> {
    public final UpdateHelper updater;
    public final Observable2<UpdateState> emitter;
    public final ImmutableList<UpdateData> updateList;
    public final JqDevice device;

    public NextUpdateFunction(
            UpdateHelper updater,
            Observable2<UpdateState> emitter,
            ImmutableList<UpdateData> updateList,
            JqDevice device) {
        this.updater = updater;
        this.emitter = emitter;
        this.updateList = updateList;
        this.device = device;
    }

    @Override
    public Observable2<UpdateState> apply(final UpdateState updId) {
        emitter.emit(updId);

        Observable2<UpdateState> updateResponse = Observable2.just(updId);
        if (!updId.next()) {
            return updateResponse;
        }

        FileLogger.logDebug(UpdateHelper.TAG, "Current update complete, NEXT!!!");

        // updateFirmware increments the index itself and completes the emitter once it reaches the
        // size; for example, with size 2 and index 1, the call runs and completes the run.
        if (updater.currentUpdateIndex + 1 <= updateList.size()) {
            updater.updateFirmware(device, updateList, updId.step(), emitter);
        }

        return updateResponse;
    }
}
