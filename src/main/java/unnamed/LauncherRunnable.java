/*
 * Launcher step posted to the main thread, chosen by an action code. Codes 0 and 1 run the
 * entry-point check. Any other code, posted after user data is cleared, hides the progress bar and
 * posts an action 0 instance, but only once the animation has ended and a binding exists.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.google.jacquard.app.activities.JacquardLauncherActivity;

public final class LauncherRunnable implements Runnable {

  public final JacquardLauncherActivity activity;

  private int action;

  @Override
  public final void run() {
    switch (action) {
      case 0:
      case 1:
        this.activity.checkEntryPoint();
        return;
      default: {
        final JacquardLauncherActivity activity = this.activity;
        if (activity.pendingDelete) {
          if (activity.binding == null) {
            return;
          }
          ProgressImageBinding binding = activity.binding;
          binding.progressBar.progressBar.setVisibility(View.GONE);
          final Window window = activity.getWindow();
          window.getDecorView().post(new LauncherRunnable(activity));
        }
        return;
      }
    }
  }

  // Constructors

  public LauncherRunnable(JacquardLauncherActivity activity) {
    this.activity = activity;
  }

  public LauncherRunnable(JacquardLauncherActivity activity, int n) {
    this.action = n;
    this.activity = activity;
  }
}
