/*
 * Completion listener for the launcher's Firebase tasks, chosen by an action code. Code 0, which
 * the one-argument constructor leaves, clears user data with FirebaseAuth's e and, if the activity
 * is not destroyed, posts LauncherRunnable action 2. Any other code treats the task as
 * authentication. Success goes on to the migration check; failure marks the session signed out.
 */
package unnamed;

import android.view.Window;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.activities.JacquardLauncherActivity;

public final class LauncherAuthListener implements OnCompleteListener {

  public final JacquardLauncherActivity activity;

  private int action;

  // OnCompleteListener

  @Override
  public final void onComplete(Task task) {
    switch (action) {
      case 0: {
        final JacquardLauncherActivity activity = this.activity;
        JacquardUtils.clearUserData(JQAbilityApplication.appContext, FirebaseAuth.getInstance().e);
        if (!activity.isDestroyed()) {
          activity.handler.post(new LauncherRunnable(activity, 2));
        }
        break;
      }
      default: {
        final JacquardLauncherActivity activity2 = this.activity;
        if (task.isSuccessful()) {
          FileLogger.logDebug(JacquardLauncherActivity.TAG2, "Firebase Authenticated, proceeds for Migration Check");
          activity2.checkMigration();
        } else {
          FileLogger.logDebug(JacquardLauncherActivity.TAG2, "Firebase not Authenticated");
          activity2.session.setSignedIn(false);
          // The entry-point check is posted only when pendingDelete is set, which
          // LauncherAnimationCallback does once the animation has ended.
          if (activity2.pendingDelete) {
            final Window window = activity2.getWindow();
            window.getDecorView().post(new LauncherRunnable(activity2, 1));
          }
        }
        break;
      }
    }
  }

  // Constructors

  public LauncherAuthListener(JacquardLauncherActivity activity) {
    this.activity = activity;
  }

  public LauncherAuthListener(JacquardLauncherActivity activity, int n) {
    this.action = n;
    this.activity = activity;
  }
}
