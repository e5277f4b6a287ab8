/*
 * Listener for activity creation, receiving the Activity and a Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityCreateListener extends LifecycleListener {
    void onActivityCreated(Activity act, Bundle args);
}
