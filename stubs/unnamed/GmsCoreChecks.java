// Stand-in for Play services' platform checks: whether the platform can run the startup trace, and a background executor for its work.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GmsCoreChecks {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static Handler mainHandler;

    private GmsCoreChecks() {}

    /** Startup tracing needs API 16 or later. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** Checks that Play services can serve a client; this build has no installed version to check against. */
    public static void check() {
    }

    /** Throws unless it is called on the main thread. */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Removes the task if it is still waiting on the main thread's queue. */
    public static synchronized void cancel(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.removeCallbacks(task);
    }
}
