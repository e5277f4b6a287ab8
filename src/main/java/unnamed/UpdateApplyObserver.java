/*
 * Observes the apply stage of an update. Each progress value updates the update view model and
 * emits progress navigation, and with accessibility on it announces quarter steps. On error it
 * ends the stage and either shows the low-battery state, restarts the update, or stops quietly on
 * interruption. On completion it saves ALMOST_READY and queues the device's key in the
 * controller's UpdateQueue so the execute stage can start.
 */
package unnamed;

import android.text.TextUtils;

final class UpdateApplyObserver implements Observer3 {
    final FirmwareUpdateItem controller;

    final boolean fromOnBoarding;

    /**
     * False until the first onNext. Once set, the start steps run only for the first progress
     * value of this observer.
     */
    boolean progressStarted;

    public UpdateApplyObserver(FirmwareUpdateItem controller, boolean fromOnBoarding) {
        this.controller = controller;
        this.fromOnBoarding = fromOnBoarding;
        this.progressStarted = false;
    }

    @Override
    public void onNext(Object update) {
        UpdateStateV2 updateState = (UpdateStateV2) update;
        UpdateViewModel updateStateV2 = controller.updateOptions;

        if (!progressStarted) {
            // The start trigger is set only on the first progress value of the stage.
            updateStateV2.startTrigger.set(100);

            // cancelTrigger is read before this update writes it below, so the first progress
            // emitted is the value left there earlier, not this update's progress.
            int curProgress = updateStateV2.cancelTrigger.value;
            ProgressParams progressParams = ProgressParams.create(curProgress);
            controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerFromProgress(progressParams));

            // The postpone dialog opens once, together with the first progress event.
            controller.showPostponeDialog();
            progressStarted = true;
        }

        // Update UI S/W update screen
        int progress = updateState.progress();
        updateStateV2.cancelTrigger.set(progress);
        // For example, progress 42 shows as 42%; the doubled percent sign prints one literal
        // percent sign.
        updateStateV2.subtitleText.set(String.format("%d%%", progress));
        FileLogger.logDebug(FirmwareUpdateItem.TAG,
                new StringBuilder(29).append("Update Progress # ").append(progress).toString());

        if (!fromOnBoarding) {
            // Outside onboarding, progress counts only for the active gear. That gear is found by
            // the stored serial and must match this controller's gearId by display name and its
            // device by address.
            JqDevice currentDevice = controller.gearManager
                    .getGearBySerial(controller.preferences.getActiveGearSerialNumber()).device;

            // The view model writes above have already happened, so for another device only the
            // navigation emit and the spoken message are skipped.
            if (currentDevice == null || !TextUtils.equals(controller.gearId, currentDevice.getDisplayName())
                    || !TextUtils.equals(controller.device.getAddress(), currentDevice.getAddress())) {
                // Not the currently selected device. Skip update handling
                return;
            }
        }
        ProgressParams progressParams = ProgressParams.create(progress);
        controller.uiEvents.emit(
                AssistantLauncher.createPlaybackControllerFromProgress(progressParams));

        // The accessibility check runs on every progress value, after the device filter.
        boolean isAccessibilityOn = controller.powerMonitor.isEnabled();
        // A message appears at 25, 50, 75 and 100, and only while accessibility is on; 0 and other
        // values such as 30 show nothing.
        if (isAccessibilityOn
                && progress > 0 && progress % 25 == 0) {
            ConnectivityMonitor.showMessage(controller.resourceProvider
                    .getString(R.string.update_progress, progress));
        }
    }

    @Override
    public void onError(Throwable t) {
        FileLogger.logErrorWithException(FirmwareUpdateItem.TAG, "apply optional Updates # ", t);
        // Uses the observer's own fromOnBoarding rather than the controller's, and is emitted only
        // in the low-battery branch.
        NavigationParams navigationParams = NavigationParams
                .create(fromOnBoarding, // isFromOnBoarding
                        "",     // errorMessage
                        controller.productName, // productName
                        null);  //onClickListener

        // Error and completion both unregister first, then mark the view model ERROR or COMPLETE
        // and turn cancelling off.
        controller.unregisterItem();
        UpdateViewModel updateStateV2 = controller.updateOptions;
        updateStateV2.status.emit(UpdateStatus.ERROR);
        updateStateV2.cancellable.set(false);
        controller.analyticsLogger.onTagEvent(AnalyticsEvent.create("", "", "",
                "FW_GEAR_UPDATE_INTERRUPTED", t.getMessage(), ""));

        if (t instanceof LowBatteryException) {
            // The state is saved before it is notified, and only then is the dialog shown.
            controller.saveUpdateState(FirmwareUpdateState2.LOW_BATTERY_IN_PROGRESS);
            controller.notifyState(FirmwareUpdateState2.LOW_BATTERY_IN_PROGRESS);
            controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(navigationParams));
            controller.showLowBatteryDialog2();
        } else if (!(t instanceof InterruptedException)) {
            // Any failure other than low battery and InterruptedException starts the update again
            // through the controller. An InterruptedException ends here with nothing shown.
            controller.startUpdate();
        } // else Interrupted
    }

    @Override
    public void onComplete() {
        FileLogger.logDebug(FirmwareUpdateItem.TAG, "Apply updates done");
        controller.unregisterItem();
        UpdateViewModel updateStateV2 = controller.updateOptions;
        updateStateV2.status.emit(UpdateStatus.COMPLETE);
        updateStateV2.cancellable.set(false);
        // ALMOST_READY is saved before queueing, so it is stored even when the key is already
        // waiting.
        controller.saveUpdateState(FirmwareUpdateState2.ALMOST_READY);

        // The key combines the device address and gearId, so one gear on one device is waiting in
        // the queue at most once.
        String key = UnderscoreJoiner.join(controller.device.getAddress(), controller.gearId);
        UpdateQueue updateQueue = controller.pendingQueue;

        FileLogger.logDebug(FirmwareUpdateItem.TAG, "Added execute in queue : " + key);

        // The key is already waiting, and adding it again would make the queue emit it twice.
        if (updateQueue.queue.contains(key)) {
            return;
        }
        updateQueue.queue.add(key);
        // UpdateQueue.processNext polls the head, emits it and sets running. When a run is in
        // progress, the key waits until the next processNext call.
        if (!updateQueue.running) {
            updateQueue.processNext();
        }
    }
}
