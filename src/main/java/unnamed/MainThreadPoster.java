package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread: at once when called there, else posted to its looper. */
public final class MainThreadPoster {
    private static Handler handler;

    private MainThreadPoster() {
    }

    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (MainThreadPoster.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }
}
