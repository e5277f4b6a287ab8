/*
 * Keeps two shared schedulers, each created once when the class loads, and wraps any other
 * executor in a new scheduler on each call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The schedulers: computation() for timers and computation, io() for blocking I/O, from(executor) for an executor. */
public final class BleSchedulers {
    /**
     * The pool has one thread per processor and at least one. For example, 8 cores give 8 threads,
     * and a report of 0 still gives 1.
     */
    private static final ExecutorScheduler COMPUTATION = new ExecutorScheduler(Executors.newFixedThreadPool(
            Math.max(1, Runtime.getRuntime().availableProcessors()), daemon("ooc computation")));
    /**
     * The cached pool starts threads as tasks need them, so blocking work here does not hold up
     * the fixed computation pool.
     */
    private static final ExecutorScheduler IO = new ExecutorScheduler(Executors.newCachedThreadPool(daemon("ooc io")));

    private BleSchedulers() {
    }

    public static ExecutorScheduler computation() {
        return COMPUTATION;
    }

    public static ExecutorScheduler from(Executor executor) {
        return new ExecutorScheduler(executor);
    }

    public static ExecutorScheduler io() {
        return IO;
    }

    /**
     * Daemon threads do not keep the JVM running. Every thread of a pool gets the same name.
     */
    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
