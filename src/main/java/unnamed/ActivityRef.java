package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityRef {
	/*
	 * Entry recorded in the activity log cache
	 */
	public ActivityRef(Activity act) {
		WeakReference<Activity> activityRef = new WeakReference<Activity>(act);
	}
  /**
   * This entry holds no activity; KPI events add it to the log cache.
   */
  public ActivityRef() {
  }
}
