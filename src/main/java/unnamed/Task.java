/*
 * Abstract base for an asynchronous result. Subclasses supply completion, cancellation, result and
 * exception, and take success and failure listeners; isSuccessful combines the first three. The
 * continuation methods and the cancel and complete listener methods here only throw null, which
 * raises a NullPointerException, so each one works only where a subclass overrides it.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    /** True once the task has ended with a result: neither failed nor cancelled. */
    public boolean isSuccessful() {
        // Example: a cancelled task is not successful even when no exception was set.
        return isComplete() && !isCanceled() && getException() == null;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        throw null;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
                                                                        Continuation<TResult, TContinuationResult> continuation) {
        throw null;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw null;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
                                                                            Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw null;
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw null;
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
                                                                         SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw null;
    }

    /**
     * The failure and success listener methods are abstract, so every concrete subclass provides
     * them, unlike the cancel and complete ones.
     */
    public abstract void addOnFailureListener(OnFailureListener onFailureListener);

    public abstract void addOnFailureListener(Executor executor,
                                              OnFailureListener onFailureListener);

    public abstract void addOnSuccessListener(Executor executor,
                                              OnSuccessListener<? super TResult> onSuccessListener);

    public void addOnCanceledListener(Executor executor,
                                      OnCanceledListener listener) {
        throw null;
    }

    public void addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        throw null;
    }

    public void addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        throw null;
    }

    public abstract void addOnSuccessListener(OnSuccessListener<? super TResult> onSuccessListener);
}
