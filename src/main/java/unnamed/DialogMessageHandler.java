/*
 * Moves dialog show and dismiss requests onto the handler's looper, so the activity's dialog field
 * is replaced on one thread even when the requests are posted from elsewhere.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.jacquard.app.utils.JQDialogActivity;

/**
 * Handles dialog messages for JQDialogActivity: 1000 shows a dialog from the StatusDialogData in obj,
 * and 2000 dismisses it.
 */
public final class DialogMessageHandler extends Handler {
  final JQDialogActivity activity;

  public DialogMessageHandler(JQDialogActivity jQDialogActivity) {
    this.activity = jQDialogActivity;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1000:
        {
          JQDialogActivity activity = this.activity;
          StatusDialogData config = (StatusDialogData) message.obj;
          FileLogger.logWarning(JQDialogActivity.TAG, "showModalDialog # ");
          // Any dialog already showing is dismissed first, so a second show message replaces the
          // current dialog instead of stacking another one.
          activity.dismissDialog();
          // A destroyed activity cannot host a new dialog, so in that case the message only
          // dismisses and nothing new is shown.
          if (!activity.isDestroyed()) {
            activity.dialog = activity.snackBarController.showDialog(activity, config);
          }
          return;
        }
      case 2000:
        activity.dismissDialog();
        return;
      default:
        return;
    }
  }
}
