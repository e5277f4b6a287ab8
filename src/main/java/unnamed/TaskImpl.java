/*
 * Implements a one-shot task that one of setResult, trySetResult, setException or trySetCanceled
 * ends; listeners and continuations wait in a callback queue until then. The completion state
 * changes under the lock, and the queue is drained only after the lock is released. A listener
 * added after the end is drained at once through enqueue. Each continuation call makes a new
 * TaskImpl and completes it from this task's outcome, either directly or by following the task the
 * continuation returns. Overloads without an executor run their callbacks on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The Task that a TaskCompletionSource completes. It ends once, with a result, an exception or as
 * cancelled; queued listeners are called after that, outside the lock.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Posts each callback to the main looper, so it runs later on the main thread rather than on
     * the caller's thread.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * Guards complete, result and exception; every completion and every read of them takes this
     * lock.
     */
    final Object lock = new Object();
    final CallbackQueue<TResult> callbackQueue = new CallbackQueue<>();
    boolean complete;
    /**
     * Volatile so that isCanceled can read it without the lock; it is only set together with
     * complete.
     */
    private volatile boolean canceled;
    private TResult result;
    Exception exception;

    @Override
    public Exception getException() {
        // Returns null both before completion and after a success, so only isComplete tells those
        // two cases apart.
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // Reading too early throws, a cancelled task throws CancellationException, and a
            // failed task wraps its exception in a RuntimeException. Only a success returns the
            // result, which may be null.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    public void setResult(TResult value) {
        synchronized (lock) {
            // A second completion throws here, while trySetResult and trySetCanceled return false
            // instead.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        // Drained after the lock is released, so listeners never run while it is held.
        callbackQueue.drain(this);
    }

    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        callbackQueue.drain(this);
        return true;
    }

    public void setException(Exception e) {
        // Checked before any state changes. A null here would end the task with no exception, and
        // the task would then read as a success with a null result.
        java.util.Objects.requireNonNull(e, "Exception must not be null");
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        callbackQueue.drain(this);
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            // No exception is stored, so getException stays null for a cancelled task.
            canceled = true;
        }
        callbackQueue.drain(this);
        return true;
    }

    /** Calls the queued listeners now if the task has already ended. */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        callbackQueue.drain(this);
    }

    private void enqueue(CompletionListener<TResult> listener) {
        // Enqueued before the completion check. A listener added just as another thread completes
        // the task is then drained either by that thread's drain or by this call.
        callbackQueue.enqueue(listener);
        flushIfComplete();
    }

    @Override
    public void addOnSuccessListener(OnSuccessListener<? super TResult> onSuccessListener) {
        addOnSuccessListener(MAIN_THREAD, onSuccessListener);
    }

    @Override
    public void addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        enqueue(new OnSuccessCompletionListener<>(executor, onSuccessListener));
    }

    @Override
    public void addOnFailureListener(OnFailureListener onFailureListener) {
        addOnFailureListener(MAIN_THREAD, onFailureListener);
    }

    @Override
    public void addOnFailureListener(final Executor executor, final OnFailureListener onFailureListener) {
        enqueue(new Outcome<TResult>() {
            @Override
            public void onComplete(Task<TResult> task) {
                final Exception e = task.getException();
                // A cancelled task never calls the failure listener. e is read once, so the
                // listener gets the same exception that was checked.
                if (e != null && !task.isCanceled()) {
                    executor.execute(() -> onFailureListener.onFailure(e));
                }
            }
        });
    }

    @Override
    public void addOnCanceledListener(final Executor executor, final OnCanceledListener listener) {
        enqueue(new Outcome<TResult>() {
            @Override
            public void onComplete(Task<TResult> task) {
                if (task.isCanceled()) {
                    executor.execute(listener::onCanceled);
                }
            }
        });
    }

    @Override
    public void addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        addOnCompleteListener(MAIN_THREAD, onCompleteListener);
    }

    @Override
    public void addOnCompleteListener(final Executor executor, final OnCompleteListener<TResult> onCompleteListener) {
        enqueue(new Outcome<TResult>() {
            @Override
            public void onComplete(Task<TResult> task) {
                executor.execute(() -> onCompleteListener.onComplete(task));
            }
        });
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWith(final Executor executor, final Continuation<TResult, R> continuation) {
        // The continuation receives this task whatever its outcome. Its return value becomes
        // next's result, and anything it throws fails next.
        final TaskImpl<R> next = new TaskImpl<>();
        enqueue(new Outcome<TResult>() {
            @Override
            public void onComplete(Task<TResult> task) {
                executor.execute(() -> {
                    try {
                        next.setResult(continuation.then(task));
                    } catch (Exception e) {
                        next.setException(e);
                    }
                });
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(final Executor executor, final Continuation<TResult, Task<R>> continuation) {
        final TaskImpl<R> next = new TaskImpl<>();
        enqueue(new Outcome<TResult>() {
            @Override
            public void onComplete(Task<TResult> task) {
                executor.execute(() -> {
                    try {
                        // next follows the returned task rather than taking that task as its
                        // value.
                        forward(continuation.then(task), next);
                    } catch (Exception e) {
                        next.setException(e);
                    }
                });
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> successContinuation) {
        return onSuccessTask(MAIN_THREAD, successContinuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(final Executor executor, final SuccessContinuation<TResult, R> successContinuation) {
        final TaskImpl<R> next = new TaskImpl<>();
        enqueue(new Outcome<TResult>() {
            @Override
            public void onComplete(Task<TResult> task) {
                // Cancellation and failure pass to next without running the continuation or
                // touching the executor; only a success reaches the executor.
                if (task.isCanceled()) {
                    next.trySetCanceled();
                } else if (task.getException() != null) {
                    // The same exception object is passed on, not wrapped.
                    next.setException(task.getException());
                } else {
                    executor.execute(() -> {
                        try {
                            forward(successContinuation.then(task.getResult()), next);
                        } catch (Exception e) {
                            next.setException(e);
                        }
                    });
                }
            }
        });
        return next;
    }

    /** Completes next the way source ends; a null source gives a null result. */
    private static <R> void forward(Task<R> source, final TaskImpl<R> next) {
        if (source == null) {
            // A continuation that returns null instead of a task makes next succeed with null.
            next.setResult(null);
            return;
        }
        // Runnable::run calls the listener on whatever thread completes source, with no hop to the
        // main thread.
        source.addOnCompleteListener(Runnable::run, new OnCompleteListener<R>() {
            @Override
            public void onComplete(Task<R> done) {
                if (done.isCanceled()) {
                    next.trySetCanceled();
                } else if (done.getException() != null) {
                    next.setException(done.getException());
                } else {
                    next.setResult(done.getResult());
                }
            }
        });
    }

    /** A queued listener that nothing cancels. */
    private abstract static class Outcome<T> implements CompletionListener<T> {
        @Override
        public void cancel() {
        }
    }
}
