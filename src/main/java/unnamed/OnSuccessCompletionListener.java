package unnamed;

import java.util.concurrent.Executor;

/**
 * Queued on a task; once the task has succeeded it hands the result to the listener on the
 * executor. cancel drops the listener, so a stopped screen is not called.
 */
public final class OnSuccessCompletionListener<TResult> implements CompletionListener<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    private OnSuccessListener<? super TResult> listener;

    public OnSuccessCompletionListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task<TResult> task) {
        if (!task.isComplete() || task.isCanceled() || task.getException() != null) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            OnSuccessListener<? super TResult> current;
            synchronized (lock) {
                current = listener;
            }
            if (current != null) {
                current.onSuccess(task.getResult());
            }
        });
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
