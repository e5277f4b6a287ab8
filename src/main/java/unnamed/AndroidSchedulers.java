package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread scheduler: AndroidSchedulers.INSTANCE.mainThreadScheduler posts to the main looper. */
public final class AndroidSchedulers {
    public static final AndroidSchedulers INSTANCE = new AndroidSchedulers();

    public final ExecutorScheduler mainThreadScheduler = new ExecutorScheduler(new Handler(Looper.getMainLooper())::post);

    private AndroidSchedulers() {
    }
}
