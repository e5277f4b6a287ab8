/*
 * Listener for activity stop, receiving the stopped Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStopListener extends LifecycleListener {
    void onActivityStopped(Activity ac);
}
