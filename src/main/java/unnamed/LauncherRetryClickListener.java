/*
 * Retry handler for the launcher: it shows the progress bar, then calls handleDeleteAllFlag on the
 * activity. binding must be non-null at click time, since it is read without a check.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.activities.JacquardLauncherActivity;

public final class LauncherRetryClickListener implements View.OnClickListener {

  final JacquardLauncherActivity activity;

  // View.OnClickListener

  @Override
  public final void onClick(View view) {
    this.activity.binding.progressBar.progressBar.setVisibility(View.VISIBLE);
    this.activity.handleDeleteAllFlag();
  }

  // Constructors

  public LauncherRetryClickListener(JacquardLauncherActivity activity) {
    this.activity = activity;
  }
}
