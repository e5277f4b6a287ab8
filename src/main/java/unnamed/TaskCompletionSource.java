/*
 * Lets a producer settle the TaskImpl exposed as task, which is created with the source.
 * setException and setResult pass straight to the task. trySetException does its own check under
 * the task's lock instead, returning false and changing nothing when the task is already complete.
 */
package unnamed;

public final class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {}

    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final void setResult(TResult result) {
        task.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        TaskImpl<TResult> task = this.task;
        // The null check runs before the lock, so a null exception throws without touching the
        // task.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are drained after the lock is released, so none of them runs while holding it.
        task.callbackQueue.drain(task);
        return true;
    }

    /** setException under its short name. */
    public final void a(Exception exception) {
        setException(exception);
    }

    /** setResult under its short name. */
    public final void b(TResult result) {
        setResult(result);
    }

    public final boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    /** Cancels the task once the given token reports cancellation. */
    public TaskCompletionSource(CancellationToken token) {
        token.addCancelListener(new CancelForwarder(this));
    }
}
