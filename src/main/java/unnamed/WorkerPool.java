package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Manages a pool of worker threads.
 */
public final class WorkerPool {

    public static WorkerPool instance = null;

    /**
     * Core pool size; the maximum pool size is twice this value.
     */
    private static final int poolSize = Runtime.getRuntime().availableProcessors();

    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    // Created after the sizing constants above have been initialized.
    static {
        instance = new WorkerPool();
    }

    private final ExecutorService executor;

    /**
     * Thread pool execution queue
     */
    private final BlockingQueue<Runnable> workQueue;

    private WorkerPool(){
        workQueue = new LinkedBlockingQueue<>();
        // Tasks wait in the unbounded queue once poolSize threads are busy. ThreadPoolExecutor
        // adds threads beyond core only when the queue refuses a task, so the maximum is never
        // reached.
        executor = new ThreadPoolExecutor(poolSize, poolSize + poolSize, 1L, keepAliveUnit, workQueue);
    }

    /**
     * Runs the given task on the pool.
     */
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
