/*
 * Reacts to the manager's two streams, chosen by mode. Mode 0 takes a queued item key and presents
 * that update; mode 1 takes a state event and removes the item or adjusts the queue by the state's
 * ordinal.
 */
package unnamed;

/**
 * Observer for the keys of queued updates and for the state events of the firmware updates.
 */
public final class UpdateStepHandler implements EventListener {

  public final FirmwareUpdateManager manager;
  private int mode;

  public UpdateStepHandler(final FirmwareUpdateManager manager) {
    this.manager = manager;
  }

  public UpdateStepHandler(final FirmwareUpdateManager manager, int mode) {
    this.mode = mode;
    this.manager = manager;
  }

  @Override
  public void accept(final Object o) {
    switch (mode) {
      case 0: {
        FirmwareUpdateManager manager = this.manager;
        // Get the FirmwareUpdateItem.
        FirmwareUpdateItem updateItem = manager.getUpdateItem((String) o);

        // A queued key with no item resets the queue and shows nothing.
        if (updateItem == null) {
          FileLogger.logDebug(FirmwareUpdateManager.TAG, "startExecution() No update item found");
          manager.pendingQueue.reset();
          return;
        }
        FileLogger.logDebug(FirmwareUpdateItem.TAG, "initiateExecute()");
        // In the foreground the update is shown as screens; otherwise a message appears when
        // powerMonitor is enabled, followed by a notification.
        if (updateItem.deviceStatus.isAppInForeground()) {
          NavigationParams startParams =
              NavigationParams.create(updateItem.isFromOnboarding,"",updateItem.productName,null);

          updateItem.uiEvents.emit(AssistantLauncher.createPlaybackControllerAlt(startParams));
          updateItem.showUpdateInProgressDialog();
          return;
        }
        if (updateItem.powerMonitor.isEnabled()) {
          ConnectivityMonitor.showMessage(
              updateItem.resourceProvider.getString(R.string.update_check_failed));
        }

        updateItem
            .showNotification(updateItem.resourceProvider.getString(R.string.update_notification_title),
                updateItem.deviceStatus.boldSubstring(
                    updateItem.resourceProvider.getFormattedString(R.string.update_step_message,
                        updateItem.productName), updateItem.productName));
        return;
      }
      default: {
        FirmwareUpdateManager manager = this.manager;
        TripleHolder stateEvent = (TripleHolder) o;
        // Rebuilds the manager's key from the address and gearId carried by the event.
        String key = UnderscoreJoiner.join(stateEvent.second, stateEvent.third);
        // Cases are ordinals of FirmwareUpdateState2
        switch (stateEvent.first.ordinal()) {
          case 4:
          case 6:
            manager.removeItem(key);
            return;
          // removeItem runs while running may still be true, so it does not call processNext;
          // running is cleared only afterwards.
          case 5:
          case 7:
            manager.removeItem(key);
            manager.pendingQueue.running = false;
            return;
          // For ordinal 10 the queue is reset before the item is removed.
          case 10:
            manager.pendingQueue.reset();
            manager.removeItem(key);
            return;
          default:
            return;
        }
      }
    }
  }
}
