/*
 * One Consumer class serves three SettingsViewModel callbacks, picked by stage. Stage 0 emits a
 * clear-data confirmation dialog, stage 1 reacts to a firmware interruption event, and any other
 * stage shows the account error dialog. The constructor that takes only the owner leaves stage at
 * 0.
 */
package unnamed;

/** Handles the values observed by the settings screen; the stage picks which one. */
public final class FirmwareInterruptionObserver implements Consumer<Object> {
  public final SettingsViewModel owner;

  private int stage;

  @Override
  public final void accept(Object obj) {
    switch (stage) {
      case 0:
        {
          SettingsViewModel viewModel = owner;
          Integer num = (Integer) obj;
          viewModel.events.emit(new ShowClearDataConfirmationAlertDialogNavigation(
                  SettingsViewModel.createDialog(
                      viewModel.getString(R.string.clear_error_dialog_title),
                      viewModel.getString(R.string.clear_error_dialog_text_long),
                      viewModel.getString(R.string.clear_error_dialog_cancel_button),
                      "")));
          return;
        }
      case 1:
        {
          SettingsViewModel viewModel = owner;
          InterruptionEvent interruptionEvent = (InterruptionEvent) obj;
          InterruptionType continueInterruption = InterruptionType.CONTINUE_INTERRUPTION;
          // Cases follow the declaration order of InterruptionType, so reordering that enum
          // changes which branch runs; ordinal 0 clears the firmware items and subscribes to
          // interruptions again.
          switch (interruptionEvent.getInterruptionType().ordinal()) {
            case 0:
              FileLogger.logDebug(SettingsViewModel.TAG, "Continue firmware interruption is observed.");
              viewModel.firmwareManager.removeAllItems();
              viewModel.subscribeFirmwareInterruption();
              break;
            case 1:
              FileLogger.logDebug(SettingsViewModel.TAG, "Cancel firmware interruption is observed.");
              break;
            default:
              break;
          }
          // Runs for every interruption type: the subscription stored at this point is
          // unsubscribed, and the field is cleared so a later call does not unsubscribe it a
          // second time.
          Subscription subscription = viewModel.interruptionSubscription;
          if (subscription != null) {
            subscription.unsubscribe();
            viewModel.interruptionSubscription = null;
          }
          return;
        }
      default:
        {
          SettingsViewModel viewModel = owner;
          Integer num = (Integer) obj;
          viewModel.showAccountErrorDialog();
          return;
        }
    }
  }

  public FirmwareInterruptionObserver(SettingsViewModel owner) {
    this.owner = owner;
  }

  public FirmwareInterruptionObserver(SettingsViewModel owner, int stage) {
    this.stage = stage;
    this.owner = owner;
  }
}
