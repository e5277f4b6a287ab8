package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors for Observable2.subscribeOn and observeOn. Every stream that uses them ends in a view,
 * fragment or activity, so each delivers on the main thread, in order, posted to its looper.
 */
public final class AppSchedulers {
    public static final Executor ui = new MainThreadExecutor();
    public static final Executor io = ui;
    public static final Executor IO = ui;
    public static final Executor ioExecutor = ui;
    public static final Executor EXECUTOR = ui;
    public static final Executor defaultScheduler = ui;

    private AppSchedulers() {
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
