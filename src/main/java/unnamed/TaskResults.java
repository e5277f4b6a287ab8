package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Completes a task from the Status that a service call answered with: the result when the status
 * is a success, otherwise an ApiException that carries the status.
 */
public final class TaskResults {
    private TaskResults() {}

    public static void complete(Status status, TaskCompletionSource<Void> source) {
        completeWithResult(status, null, source);
    }

    public static <TResult> void completeWithResult(Status status, TResult result, TaskCompletionSource<TResult> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }

    /** The same task with its result dropped. */
    @SuppressWarnings("unchecked")
    public static Task<Void> ignore(Task<?> task) {
        Task<Object> any = (Task<Object>) task;
        return any.continueWith(Runnable::run, new Continuation<Object, Void>() {
            @Override
            public Void then(Task<Object> done) {
                return null;
            }
        });
    }
}
