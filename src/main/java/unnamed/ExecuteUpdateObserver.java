package unnamed;

/**
 * Observes the execution of gear updates.
 */
final class ExecuteUpdateObserver implements Observer3 {
    final FirmwareUpdateItem controller;

    public ExecuteUpdateObserver(FirmwareUpdateItem controller) {
        this.controller = controller;
    }

    @Override
    public void onNext(Object objUpdate) {
        UpdateStateV2 updateState = (UpdateStateV2) objUpdate;
    }

    @Override
    public void onError(Throwable e) {
        FileLogger.logDebug(FirmwareUpdateItem.TAG, " Firmware error.");
        // Each failure sends two analytics events: one with the device identifiers and one with
        // the exception message.
        controller.analyticsLogger.onTagEvent(AnalyticsEvent.create(controller.vendorId, controller.productId, controller.sku,
                "GARMENT_FW", "Update failed", "1"));
        NavigationParams params = NavigationParams.create(controller.isFromOnboarding, "", controller.productName, null);
        // Both navigation events reuse the same params with no error text and no listener.
        controller.uiEvents.emit(AssistantLauncher.createPlaybackController(params));
        controller.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(params));

        controller.analyticsLogger.onTagEvent(AnalyticsEvent.create("", "", "",
                "FW_DEVICE_UPDATE_INTERRUPTED", e.getMessage(), ""));
        // Low battery maps to LOW_BATTERY_IN_ALMOST_READY; every other error maps to
        // ERROR_IN_ALMOST_READY. Each is reported before it is saved.
        if (e instanceof LowBatteryException) {
            controller.notifyState(FirmwareUpdateState2.LOW_BATTERY_IN_ALMOST_READY);
            controller.saveUpdateState(FirmwareUpdateState2.LOW_BATTERY_IN_ALMOST_READY);
            controller.showLowBatteryDialog2();
        } else {
            controller.notifyState(FirmwareUpdateState2.ERROR_IN_ALMOST_READY);
            controller.saveUpdateState(FirmwareUpdateState2.ERROR_IN_ALMOST_READY);

            // A dialog is shown only while the app is in the foreground; otherwise a notification is raised
            // from the two string resources.
            if (controller.deviceStatus.isAppInForeground()) {
                controller.showErrorDialog2();
            } else {
                controller.showErrorNotification(R.string.update_error_title, R.string.update_error_message);
            }
        }
    }

    @Override
    public void onComplete() {
        FileLogger.logDebug(FirmwareUpdateItem.TAG, "Execute update complete");
        controller.analyticsLogger.onTagEvent(AnalyticsEvent.create(controller.vendorId,
                controller.productId, controller.sku, "GARMENT_FW", "Update succeeded",
                "1"));
        controller.analyticsLogger.onTagEvent(AnalyticsEvent.create("", "", "",
                "FW_UPDATE_COMPLETE_TRIGGERED", "", ""));

        // COMPLETE is saved whether or not the app is in the foreground.
        controller.saveUpdateState(FirmwareUpdateState2.COMPLETE);
        // If the app is in the background, the app emits navigation, shows a message when accessibility
        // is on, and raises a notification. Only the foreground reaches onFirmwareUpdateComplete.
        if (!controller.deviceStatus.isAppInForeground()) {
            NavigationParams params = NavigationParams.create(controller.isFromOnboarding, "", controller.productName, null);

            controller.uiEvents.emit(AssistantLauncher.createPlaybackController(params));
            if (controller.powerMonitor.isEnabled()) {
                ConnectivityMonitor.showMessage(controller.resourceProvider.getString(
                        R.string.update_started));
            }
            controller.showErrorNotification(R.string.update_connection_error_title, R.string.update_connection_error_message);
        } else {
            controller.onFirmwareUpdateComplete();
        }
    }
}
