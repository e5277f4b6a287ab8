package unnamed;

/**
 * Turns a completed task, whichever way it ended, into the next result.
 */
public interface Continuation<TResult, TContinuationResult> {
    default TContinuationResult then(Task<TResult> task) throws Exception {
        return a(task);
    }

    /** The same as then; implementers write one of the two. */
    default TContinuationResult a(Task<TResult> task) throws Exception {
        return then(task);
    }
}
