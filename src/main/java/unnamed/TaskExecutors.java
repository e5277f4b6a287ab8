/*
 * Shared executors: a blocking one, a lightweight one, one that posts to the main looper through a
 * Handler, and a fixed pool of four threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor BLOCKING_EXECUTOR = new BlockingExecutor(3);
    public static final Executor LIGHTWEIGHT_EXECUTOR = new LightweightExecutor(2);
    /** Posts to the main thread. */
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
    public static final Executor IO_THREAD = java.util.concurrent.Executors.newFixedThreadPool(4);
}
