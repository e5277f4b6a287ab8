/*
 * Listener for saving activity instance state, receiving only the Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivitySaveListener extends LifecycleListener {
    void onActivitySaveInstanceState(Activity ac);
}
