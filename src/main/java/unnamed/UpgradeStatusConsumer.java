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
    // UpgradeEffect. A mismatch throws ClassCastException. The one-argument constructor leaves
    // kind at 0.
    switch (kind) {
      case 0: {
        BaseActivity activity = this.activity;
        ErrorEffect errorEffect = (ErrorEffect) obj;
        // Only SHOW_ERROR_ALERT_DIALOG shows a dialog; every other error type is ignored.
        switch (errorEffect.getType()) {
          case SHOW_ERROR_ALERT_DIALOG:
            DialogHelper.createDialog(activity, errorEffect.getDialog(),
                SkinnedDialog.defaultListener, SkinnedDialog.defaultListener, false).show();
            break;
        }
        return;
      }
      default: {
        BaseActivity activity = this.activity;
        UpgradeEffect effect = (UpgradeEffect) obj;
        // Cases are the ordinals of the upgrade effect type.
        switch (effect.getType().ordinal()) {
          case 0:
            activity.logEvent("FW_UPDATE_COMPLETE_DIALOG");
            activity.upgradeDialogs.showUpdateCompleteDialog(activity,
                effect.getUpdateComplete().details);
            return;
          case 1:
            activity.logEvent("FW_UPGRADE_PROGRESS_STARTED");
            // When hideDetails is set, the progress dialog gets null instead of the details.
            activity.upgradeDialogs.showProgressDialog(activity,
                effect.getProgressStarted().hideDetails ? null
                    : effect.getProgressStarted().details);
            return;
          case 2:
            activity.logEvent("FW_UPGRADE_ERROR_DIALOG");
            activity.upgradeDialogs.showErrorDialog(activity, effect.getError().details,
                effect.getError().reason);
            return;
          case 3:
            activity.logEvent("FW_DIMISS_UPGRADE_DIALOG");
            activity.upgradeDialogs.dismiss();
            return;
          case 4: {
            int progress = effect.getProgress().value;
            if (progress == 100) {
              activity.logEvent("FW_UPGRADE_PROGRESS_COMPLETE");
              progress = 100;
            }
            // The progress view is shown again on every update, so a hide from case 5 lasts only
            // until the next progress value arrives.
            activity.upgradeDialogs.showProgress();
            activity.upgradeDialogs.setProgress(progress);
            return;
          }
          case 5:
            activity.upgradeDialogs.hideProgress();
            return;
          case 6: {
            activity.logEvent("FW_UPGRADE_ALMOST_READY");
            String label = effect.getAlmostReady().label;
            // The label is put into the formatted string and then emphasized inside that same
            // text.
            activity.upgradeDialogs.showAlmostReadyDialog(activity,
                activity.textFormatter.emphasize(
                    activity.resourceProvider.getString(2131886876, label), label),
                effect.getAlmostReady().details);
            return;
          }
          case 7:
            activity.logEvent("FW_SHOW_FINISHING_LOADER");
            // Any open upgrade dialog is dismissed first, so the finishing loader replaces it.
            activity.upgradeDialogs.dismiss();
            activity.upgradeDialogs.showFinishingLoader(activity);
            return;
          case 8:
            activity.upgradeDialogs.showNoticeDialog(activity, effect.getNotice().details);
            return;
          default:
            return;
        }
      }
    }
  }
}
