package unnamed;

import java.util.concurrent.Executor;

/** A scheduler of the BLE code: runs work on the executor it wraps. */
public class ExecutorScheduler implements ExecutorSource {
    private final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
