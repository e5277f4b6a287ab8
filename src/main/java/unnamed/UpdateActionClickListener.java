/*
 * Click handler for the firmware update dialog buttons. The int given at construction picks the
 * branch, and the one-argument constructor leaves it 0. Every branch first emits the Alt playback
 * navigation built from the controller's onboarding flag and product name. It then opens the
 * update screen, marks completion, starts executing the update on the device, or cancels. The two
 * cancel branches each finish only from one of the failure states that ExecuteUpdateObserver
 * saves.
 */
package unnamed;

import android.view.View;

/**
 * Handles the buttons of the firmware update dialogs.
 */
final class UpdateActionClickListener implements View.OnClickListener {
    final FirmwareUpdateItem controller;
    /**
     * Values 0 to 3 have their own branches. Any other value takes the default cancel path.
     */
    private int action;

    public UpdateActionClickListener(FirmwareUpdateItem controller) {
        this.controller = controller;
    }

    public UpdateActionClickListener(FirmwareUpdateItem controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        NavigationParams params;

        switch (action) {
            case 0:
                params = NavigationParams.create(controller.isFromOnboarding, "", controller.productName, null);
                controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(params));
                controller.openUpdateScreen();

                break;
            case 1:
                params = NavigationParams.create(controller.isFromOnboarding, "", controller.productName, null);
                controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(params));
                // Both are sent, the COMPLETE state first and then the FIRMWARE_UPDATE_COMPLETE
                // event.
                controller.notifyState(FirmwareUpdateState2.COMPLETE);
                controller.postStateEvent(FirmwareUpdateState2.FIRMWARE_UPDATE_COMPLETE);
                break;
            case 2:
                params = NavigationParams.create(controller.isFromOnboarding, "", controller.productName, null);
                controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(params));
                // The finishing loader is shown before the device check, so it is emitted even
                // when no device is present.
                controller.uiEvents.emit(new ShowFinishingLoaderNavigation(params));
                // The device is read once here and handed to executeUpdates below. The null check
                // reads the same controller field.
                JqDevice device = controller.device;
                FileLogger.logDebug(FirmwareUpdateItem.TAG, "executeUpdates()");
                // Re-notifies whatever state the controller already holds before the execute stage
                // starts.
                controller.notifyState(controller.state);
                // Without a device the execute stage is skipped: a dialog is shown when the app
                // is in the foreground, a notification otherwise.
                if (controller.device == null) {
                    FileLogger.logDebug(FirmwareUpdateItem.TAG, "executeUpdates jqDevice is null");
                    controller.analyticsLogger.onTagEvent(AnalyticsEvent.create("", "", "",
                            "FW_DEVICE_UPDATE_INTERRUPTED", "Device Null", ""));
                    if (controller.deviceStatus.isAppInForeground()) {
                        controller.showErrorDialog2();
                        // break ends the case here, so the notification below is raised only when
                        // the app is in the background.
                        break;
                    }
                    controller.showErrorNotification(R.string.update_error_title, R.string.update_error_message);
                    break;
                }
                // Results of the execute stage arrive at ExecuteUpdateObserver. It saves COMPLETE
                // on success, and LOW_BATTERY_IN_ALMOST_READY or ERROR_IN_ALMOST_READY on failure;
                // the cancel branches below check those two states.
                controller.deviceUpdater.executeUpdates(device).subscribe(new ExecuteUpdateObserver(controller));
                break;
            case 3:
                params = NavigationParams.create(controller.isFromOnboarding, "", controller.productName, null);
                controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(params));
                controller.notifyState(FirmwareUpdateState2.ERROR_CANCELLED);
                // This check reads controller.state after notifyState has run. Only
                // LOW_BATTERY_IN_ALMOST_READY also posts FIRMWARE_UPDATE_COMPLETE.
                if (controller.state == FirmwareUpdateState2.LOW_BATTERY_IN_ALMOST_READY) {
                    controller.postStateEvent(FirmwareUpdateState2.FIRMWARE_UPDATE_COMPLETE);
                }
                break;
            // Any action other than 0 to 3 lands here, for example 4 or -1. It posts completion
            // only from ERROR_IN_ALMOST_READY, so each cancel path finishes only its own failure
            // state.
            default:
                params = NavigationParams.create(controller.isFromOnboarding, "", controller.productName, null);
                controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(params));
                controller.notifyState(FirmwareUpdateState2.ERROR_CANCELLED);
                if (controller.state == FirmwareUpdateState2.ERROR_IN_ALMOST_READY) {
                    controller.postStateEvent(FirmwareUpdateState2.FIRMWARE_UPDATE_COMPLETE);
                }
        }
    }
}
