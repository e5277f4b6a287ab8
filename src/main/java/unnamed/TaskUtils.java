package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Makes tasks that are already complete, or that complete with what a callable returns on an
 * executor.
 */
public final class TaskUtils {
    private TaskUtils() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    /** Runs the callable on the executor; the task ends with its value or with what it threw. */
    public static <TResult> Task<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(new CallableRunnable(task, callable));
        return task;
    }
}
