/*
 * Handles messages on the looper given at construction. For what 1000, it logs a warning, cancels
 * the activity's pending work and shows msg.obj as a dialog, which it keeps in activity.dialog.
 * For what 2000, it only cancels pending work, and any other what value is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows or clears the no-internet warning of the activity. */
final class UpgradeHandler extends Handler {

  final BaseActivity activity;

  public UpgradeHandler(BaseActivity activity, Looper looper) {
    super(looper);
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1000:
        BaseActivity activity = this.activity;
        StatusDialogData warning = (StatusDialogData) msg.obj;
        FileLogger.logWarning(activity.logTag, "Displaying no-internet warning box");
        // Pending work is cancelled even when the activity is already destroyed. Only the dialog
        // step is skipped then.
        activity.cancelPendingWork();
        if (!activity.isDestroyed()) {
          activity.dialog = activity.snackBarController.showDialog(activity, warning);
        }
        break;
      case 2000:
        this.activity.cancelPendingWork();
        break;
    }
  }
}
