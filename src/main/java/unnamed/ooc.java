package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The schedulers: a() for timers and computation, c() for blocking I/O, b(executor) for an executor. */
public final class ooc {
    private static final ExecutorScheduler COMPUTATION = new ExecutorScheduler(Executors.newFixedThreadPool(
            Math.max(1, Runtime.getRuntime().availableProcessors()), daemon("ooc computation")));
    private static final ExecutorScheduler IO = new ExecutorScheduler(Executors.newCachedThreadPool(daemon("ooc io")));

    private ooc() {
    }

    public static ExecutorScheduler a() {
        return COMPUTATION;
    }

    public static ExecutorScheduler b(Executor executor) {
        return new ExecutorScheduler(executor);
    }

    public static ExecutorScheduler c() {
        return IO;
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
