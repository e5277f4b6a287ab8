/*
 * Acts as a two-stage mapping function in an update chain and picks its stage by the step field.
 * Built with a nonzero step, it takes a JqDevice and returns that device's observeDevices() stream
 * mapped through a fresh instance with step 0. That instance takes the resulting component set and
 * emits a final UpdateState with next true and a full TransferState. It also logs DFU_EXECUTED and
 * returns the state. Both stages share the caller's step counter, emitter, device and update data.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class RefreshFunction implements Function2 {

    public final AtomicInteger stepCounter;
    public final int totalSteps;
    public final Observable2 emitter;
    public final JqDevice device;
    public final UpdateData updateData;
    // 0 completes on the refreshed components, otherwise starts the refresh of the given device
    private int step;

    /**
     * Leaves step at its default of 0, so an instance built here runs the completion stage.
     */
    public RefreshFunction(AtomicInteger stepCounter, int totalSteps, Observable2 emitter, JqDevice device,
                           UpdateData updateData) {
        this.stepCounter = stepCounter;
        this.totalSteps = totalSteps;
        this.emitter = emitter;
        this.device = device;
        this.updateData = updateData;
    }

    public RefreshFunction(AtomicInteger stepCounter, int totalSteps, Observable2 emitter, JqDevice device,
                           UpdateData updateData, int step) {
        this.step = step;
        this.stepCounter = stepCounter;
        this.totalSteps = totalSteps;
        this.emitter = emitter;
        this.device = device;
        this.updateData = updateData;
    }

    @Override
    public Object apply(Object input) {
        if(step == 0) {
            Set components = (Set) input;
            FileLogger.logDebug(UpdateHelper.TAG, "refresh device component complete!");

            // The step number is read from the shared counter at this moment, not fixed at
            // construction; TransferState.of(100L, 100L, true) marks the transfer as finished.
            UpdateState complete = UpdateState.create(
                    stepCounter.get(),
                    totalSteps,
                    true,
                    TransferState.of(100L, 100L, true));
            // The state is pushed to the emitter here and also returned as the map result.
            emitter.emit(complete);

            UpdateHelper.logDfuEvent(
                    PlatformEventType.DFU_EXECUTED,
                    device,
                    updateData,
                    100,
                    0L);

            return complete;
        } else {
            JqDevice refreshed = (JqDevice) input;
            FileLogger.logDebug(UpdateHelper.TAG, "refreshing device component.");
            // Returns an observable rather than a state. The nested function comes from the
            // shorter constructor, so it has step 0 and handles the component set.
            return refreshed.observeDevices().map(new RefreshFunction(stepCounter, totalSteps, emitter, device,
                    updateData));
        }
    }
}
