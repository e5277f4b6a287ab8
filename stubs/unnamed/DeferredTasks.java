// Stand-in for the metrics library's deferred start-up tasks: this build queues none, so running them for a context has nothing to do.
package unnamed;

import android.content.Context;

public final class DeferredTasks {
    private DeferredTasks() {
    }

    public static void runWith(Context context) {
    }
}
