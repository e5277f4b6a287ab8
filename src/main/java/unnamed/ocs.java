package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread scheduler: ocs.a.b posts to the main looper. */
public final class ocs {
    public static final ocs a = new ocs();

    public final ExecutorScheduler b = new ExecutorScheduler(new Handler(Looper.getMainLooper())::post);

    private ocs() {
    }
}
