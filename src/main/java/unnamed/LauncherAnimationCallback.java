/*
 * Runs when the launcher animation ends and decides the next step from the activity's
 * noInternetStatus. 0 posts the entry-point check, -1 means no result has arrived yet, and any
 * other value shows the load-content error dialog. It first sets pendingDelete, which tells
 * LauncherUpdateListener and LauncherAuthListener to act on their own results from then on.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import com.google.jacquard.app.activities.JacquardLauncherActivity;

public final class LauncherAnimationCallback extends Animatable2.AnimationCallback {

  final JacquardLauncherActivity activity;

  @Override
  public final void onAnimationEnd(Drawable drawable) {
    final Window window2 = this.activity.getWindow();
    window2.getDecorView().removeCallbacks(null);
    final JacquardLauncherActivity activity = this.activity;
    activity.pendingDelete = true;
    final int noInternetStatus = activity.noInternetStatus;
    switch (noInternetStatus) {
      case -1: {
        // While no status is known, migrationRunning keeps this branch from running twice. On
        // first launch the entry-point check is posted; otherwise the progress bar is shown while
        // the result is awaited.
        if (!this.activity.migrationRunning) {
          final JacquardLauncherActivity activity2 = this.activity;
          activity2.migrationRunning = true;
          FileLogger.logDebug(JacquardLauncherActivity.TAG2, "onAnimationEnd UNKNOWN");
          if (!activity2.session.isLaunchedBefore()) {
            FileLogger.logDebug(JacquardLauncherActivity.TAG2, "onAnimationEnd first launch");
            final Window window = this.activity.getWindow();
            window.getDecorView().post(new LauncherOwnerRunnable(this, 1));
          } else {
            final ProgressImageBinding binding = activity2.binding;
            if (binding != null) {
              binding.progressBar.progressBar.setVisibility(View.VISIBLE);
            }
          }
          break;
        } else {
          break;
        }
      }
      case 0: {
        FileLogger.logDebug(JacquardLauncherActivity.TAG2, "onAnimationEnd SUCCESS");
        final Window window3 = this.activity.getWindow();
        window3.getDecorView().post(new LauncherOwnerRunnable(this));
        break;
      }
      default: {
        FileLogger.logDebug(JacquardLauncherActivity.TAG2, "onAnimationEnd ERROR");
        this.activity.showErrorDialog(LauncherErrorType.LOAD_CONTENT_ERROR);
      }
    }
  }

  // Constructors

  public LauncherAnimationCallback(JacquardLauncherActivity activity) {
    this.activity = activity;
  }
}
