// Stand-in for the Firebase Analytics measurement client: no analytics server can be reached, so it keeps the events it is sent while collection is on.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementClient {
    /** The names of the events logged, in order. */
    public final List<String> eventNames = Collections.synchronizedList(new ArrayList<>());
    /** The parameters of the events logged, in the same order. */
    public final List<Bundle> eventParams = Collections.synchronizedList(new ArrayList<>());
    public volatile String appVersion;
    public volatile boolean collectionEnabled = true;

    public void execute(Runnable task) {
        task.run();
    }

    public void logEvent(String origin, String name, Bundle params, boolean fromApp) {
        if (!this.collectionEnabled) {
            return;
        }
        this.eventNames.add(name);
        this.eventParams.add(params != null ? new Bundle(params) : new Bundle());
    }
}
