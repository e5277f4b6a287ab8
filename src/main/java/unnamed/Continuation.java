package unnamed;

/**
 * Turns a completed task, whichever way it ended, into the next result.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
