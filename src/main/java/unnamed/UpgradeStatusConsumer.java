/*
 * Routes events to the activity's dialogs, and the kind set at construction fixes what the event
 * must be. Kind 0 shows an alert for error effects whose type is SHOW_ERROR_ALERT_DIALOG. Any
 * other kind maps an UpdateScreenState's navigation action to one call on upgradeDialogView, and
 * several actions log a named event first. Each action reads its click listener or data from its
 * own params accessor on the effect.
 */
package unnamed;

/** Shows the dialogs for error effects or firmware upgrade effects of the activity. */
public final class UpgradeStatusConsumer implements EventListener {

  public final BaseActivity activity;
  private int kind;

  public UpgradeStatusConsumer(BaseActivity activity) {
    this.activity = activity;
  }

  public UpgradeStatusConsumer(BaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    // kind selects what obj must be: 0 expects an ErrorEffect and any other value an
    // UpdateScreenState. A mismatch throws ClassCastException. The one-argument constructor leaves
    // kind at 0.
    switch (kind) {
      case 0: {
        BaseActivity activity = this.activity;
        ErrorEffect errorEffect = (ErrorEffect) obj;
        // Error types other than SHOW_ERROR_ALERT_DIALOG fall through and show nothing.
        switch (errorEffect.getType()) {
          case SHOW_ERROR_ALERT_DIALOG:
            // Both button listeners are SkinnedDialog.defaultListener, and the dialog is shown as
            // soon as it is created.
            DialogHelper.createDialog(activity, errorEffect.getDialog(),
                SkinnedDialog.defaultListener, SkinnedDialog.defaultListener, false).show();
            break;
        }
        return;
      }
      default: {
        BaseActivity activity = this.activity;
        UpdateScreenState effect = (UpdateScreenState) obj;
        NavigationAction action = effect.getAction();
        // The action names which params accessor of the effect holds the dialog's params.
        if (action == NavigationAction.SHOW_UPGRADE_COMPLETE_DIALOG) {
            activity.logEvent("FW_UPDATE_COMPLETE_DIALOG");
            activity.upgradeDialogView.showConfirmDialog(activity, effect.getRetryParams().onClickListener);
        } else if (action == NavigationAction.SHOW_UPGRADE_PROGRESS_DIALOG) {
            activity.logEvent("FW_UPGRADE_PROGRESS_STARTED");
            // The maximum is reset before showNeutralDialog runs, so the progress dialog opens
            // with a freshly reset maximum.
            activity.upgradeDialogView.resetMaxProgress();
            activity.upgradeDialogView.showNeutralDialog(activity, effect.getCancelParams().onClickListener);
        } else if (action == NavigationAction.SHOW_UPGRADE_ERROR_DIALOG) {
            activity.logEvent("FW_UPGRADE_ERROR_DIALOG");
            activity.upgradeDialogView.showMessageDialog(activity, effect.getLaterParams().onClickListener,
                effect.getLaterParams().errorMessage);
        } else if (action == NavigationAction.DISMISS_UPGRADE_DIALOG) {
            activity.logEvent("FW_DIMISS_UPGRADE_DIALOG");
            activity.upgradeDialogView.dismissDialog();
        } else if (action == NavigationAction.UPDATE_PROGRESS) {
            int progress = effect.getProgressParams().progress;
            // Only exactly 100 logs completion. For example, 99 just sets the bar, while 100 logs
            // and then sets it.
            if (progress == 100) {
              activity.logEvent("FW_UPGRADE_PROGRESS_COMPLETE");
            }
            // The progress is applied for every value, including 100.
            activity.upgradeDialogView.setProgress(progress);
        } else if (action == NavigationAction.DISMISS_LOADER) {
            activity.upgradeDialogView.dismissFullScreenDialog();
        } else if (action == NavigationAction.SHOW_UPGRADE_ALMOST_READY_DIALOG) {
            activity.logEvent("FW_UPGRADE_ALMOST_READY");
            // The product name is used twice: it is inserted into the upgrade_status_label string
            // and then made bold where it appears in that text.
            String label = effect.getDismissParams().productName;
            activity.upgradeDialogView.showSpannableDialog(activity,
                activity.deviceUtils.boldSubstring(
                    activity.settingsSource.getString(R.string.upgrade_status_label, label), label),
                effect.getDismissParams().onClickListener);
        } else if (action == NavigationAction.SHOW_FINISHING_LOADER) {
            activity.logEvent("FW_SHOW_FINISHING_LOADER");
            // The open dialog is dismissed before the full-screen progress is shown, so the two do
            // not overlap.
            activity.upgradeDialogView.dismissDialog();
            activity.upgradeDialogView.showFullScreenProgress(activity);
        } else if (action == NavigationAction.SHOW_LOW_BATTERY) {
            // The low-battery dialog logs no event.
            activity.upgradeDialogView.showOptionDialog(activity, effect.getTertiaryButtonParams().onClickListener);
        }
        // An action that matches no branch does nothing.
        return;
      }
    }
  }
}
