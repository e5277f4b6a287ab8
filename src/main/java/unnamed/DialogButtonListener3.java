/*
 * Handles a dialog activity's buttons. Every outcome calls launchIfNotForeground and then finishes
 * the activity, and a positive click with the background-service action also dismisses the
 * notification through the lifecycle service.
 */
package unnamed;

import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.utils.JQDialogActivity;

public final class DialogButtonListener3 implements DialogListener {
  /**
   * The constructor leaves this unset, so it must be assigned before a positive click, because a
   * switch on a null String throws NullPointerException.
   */
  public String action;
  final JQDialogActivity activity;

  @Override
  public final void onNegativeClick(StatusDialog dialog) {
    this.activity.launchIfNotForeground();
    activity.finish();
  }

  @Override
  public final void onPositiveClick(StatusDialog dialog) {
    dialog.dismiss();
    switch (action) {
      case "com.google.jacquard.app.RUN_SERVICE_BACKGROUND":
        FileLogger.logDebug(LifecycleService.logTag, "dismissNotification()");
        LifecycleService.getService2(this.activity).dispatch(new NotificationDismissObserver());
        break;
      default:
        break;
    }
    this.activity.launchIfNotForeground();
    this.activity.finish();
  }

  @Override
  public final void onDismiss() {
    this.activity.launchIfNotForeground();
    activity.finish();
  }

  public DialogButtonListener3(JQDialogActivity jQDialogActivity) {
    this.activity = jQDialogActivity;
  }
}
