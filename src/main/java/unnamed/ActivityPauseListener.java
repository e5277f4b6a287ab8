/*
 * Listener for activity pause, receiving the paused Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPauseListener extends LifecycleListener {
    void onActivityPaused(Activity ac);
}
