/*
 * Receives the firmware update stream started by DayZeroDfuFragment.startUpgrade. The first state
 * fixes totalSteps and posts the progress bar sizing, and each state becomes a progress value.
 * Completion returns the screen to the spinner, and an error either posts a battery event or shows
 * the error dialog.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

final class OtaUpdateObserver implements Observer3 {
    final DayZeroDfuFragment owner;
    int totalSteps;
    boolean started;

    @Override
    public final void onComplete() {
        // totalSteps stays 0 when no state arrived, which is read as nothing needing an update.
        FileLogger.logDebug(DayZeroDfuFragment.TAG, totalSteps == 0 ? "Already updated!" : "Update complete!");
        if (totalSteps > 0) {
            owner.dismissProgressDialog();
            if (ConnectivityMonitor.isOnline(JQAbilityApplication.appContext)) {
                DayZeroDfuFragment dayZeroDfuFragment = owner;
                dayZeroDfuFragment.showToast(dayZeroDfuFragment.getString(R.string.update_started));
            }
        }
        owner.showSpinner();
    }

    @Override
    public final void onError(Throwable th) {
        FileLogger.logErrorWithException(DayZeroDfuFragment.TAG, "checkForOTADFU # ", th);
        owner.dismissProgressDialog();
        // A low battery failure posts StateRecord 17 on the event bus instead of showing the retry
        // dialog.
        if (th instanceof LowBatteryException) {
            FileLogger.logDebug(DayZeroDfuFragment.TAG, "launchBatteryChargeUpScreen");
            StateRecord stateModel = new StateRecord(17, null);
            EventBus2.getDefault().post(stateModel);
            return;
        }
        owner.messageHandler.post(new OtaRunnable(this, 1));
    }

    @Override
    public final void onNext(Object obj) {
        UpdateState updateState = (UpdateState) obj;
        if (!started) {
            totalSteps = updateState.totalSteps();
            owner.messageHandler.post(new OtaRunnable(this));
            started = true;
        }
        // Before the last step, the value is 100 units per finished step plus the transfer
        // percentage: step 2 with 50 of 200 transferred gives 100 + 25 = 125. On the last step the
        // bar is filled to its max.
        if (updateState.step() != updateState.totalSteps()) {
            int step = (updateState.step() - 1) * 100;
            long transferred =
                    (updateState.transferState().progress * 100L) / updateState.transferState().total;
            owner.updateProgress(step + ((int) transferred), totalSteps);
        } else {
            owner.updateProgress(owner.binding.progressBinding.progressBar.getMax(), totalSteps);
        }
        FileLogger.logDebug(DayZeroDfuFragment.TAG, "Update Progress # " + updateState);
    }

    public OtaUpdateObserver(DayZeroDfuFragment dayZeroDfuFragment) {
        this.owner = dayZeroDfuFragment;
        totalSteps = 0;
        started = false;
    }
}
