/*
 * Listener for activity start, receiving the started Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStartListener extends LifecycleListener {
    void onActivityStarted(Activity ac);
}
