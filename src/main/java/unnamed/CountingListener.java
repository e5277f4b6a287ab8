/*
 * Settles one Void task after totalCount underlying tasks have each reported success, failure or
 * cancel. Each callback updates its counter under a single lock and then runs checkCompletion, so
 * the sum is checked with every count in place. Any failure outweighs any cancel, and any cancel
 * outweighs success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class CountingListener implements ResultListener {
    private final Object lock = new Object();
    private final int totalCount;
    private final TaskImpl<Void> task;
    private int successCount;
    private int failureCount;
    private int cancelCount;
    private Exception exception;
    private boolean cancelled;

    // Completes the task once every underlying task has reported back
    private final void checkCompletion() {
        // Example: with totalCount 3, one failure and two successes complete the task with "1 out
        // of 3 underlying tasks failed".
        if (successCount + failureCount + cancelCount == totalCount) {
            if (exception != null) {
                TaskImpl<Void> taskImpl = task;
                int failed = failureCount;
                int total = totalCount;
                StringBuilder sb = new StringBuilder(54);
                sb.append(failed);
                sb.append(" out of ");
                sb.append(total);
                sb.append(" underlying tasks failed");
                taskImpl.setException(new ExecutionException(sb.toString(), exception));
                return;
            }
            if (cancelled) {
                task.trySetCanceled();
                return;
            }
            task.setResult(null);
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (lock) {
            failureCount++;
            // Only the latest exception is kept; it becomes the cause and replaces any earlier
            // one.
            exception = exc;
            checkCompletion();
        }
    }

    public CountingListener(int totalCount, TaskImpl<Void> task) {
        this.totalCount = totalCount;
        this.task = task;
    }
}
