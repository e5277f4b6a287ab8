/*
 * Receives the launcher's update result and stores it in noInternetStatus. If the animation has
 * already ended, it acts on the result at once; otherwise LauncherAnimationCallback acts on the
 * stored status when the animation ends.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.google.jacquard.app.activities.JacquardLauncherActivity;

public final class LauncherUpdateListener implements Callback3 {

  final JacquardLauncherActivity activity;
 
  // Callback3

  @Override
  public final void onError2(int code, Object data) {
    final String TAG = JacquardLauncherActivity.TAG2;
    final String logMessage = new StringBuilder("doUpdate failed with status :: ".length() + "doUpdate failed with status :: ".length()).append("doUpdate failed with status :: ").append(code).toString();
    FileLogger.logWarning(TAG, logMessage);
    // Only code 102 stores status 0, the same as a success, and so leads on to the entry-point
    // check. Any other code stores 1: here that shows the Firebase error dialog, while
    // LauncherAnimationCallback answers it with the load-content error dialog.
    final int noInternetStatus = (code == 102) ? 0 : 1;
    this.activity.noInternetStatus = noInternetStatus;
    final JacquardLauncherActivity activity = this.activity;
    if (activity.pendingDelete) {
      // A missing binding returns without acting, but the stored status stays set.
      if (activity.binding == null) {
        return;
      }
      ProgressImageBinding binding = activity.binding;
      binding.progressBar.progressBar.setVisibility(View.GONE);
      if (code == 102) {
        final Window window = activity.getWindow();
        window.getDecorView().post(new LauncherUpdateRunnable(this, 1));
      } else {
        activity.showErrorDialog(LauncherErrorType.FIREBASE_ERROR);
      }
    }
  }

  @Override
  public final void onSuccess(Object o) {
    final TileConfig tileConfig = (TileConfig) o;
    FileLogger.logDebug(JacquardLauncherActivity.TAG2, "doUpdate success");
    final JacquardLauncherActivity activity = this.activity;
    activity.noInternetStatus = 0;
    if (activity.pendingDelete) {
      if (activity.binding == null) {
        return;
      }
      ProgressImageBinding binding = activity.binding;
      binding.progressBar.progressBar.setVisibility(View.GONE);
      final Window window = activity.getWindow();
      window.getDecorView().post(new LauncherUpdateRunnable(this));
    }
  }

  // Constructor

  public LauncherUpdateListener(JacquardLauncherActivity activity) {
    super();
    this.activity = activity;
  }
}
