/*
 * Listener for activity resume, receiving the resumed Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityResumeListener extends LifecycleListener {
    void onActivityResumed(Activity ac);
}
