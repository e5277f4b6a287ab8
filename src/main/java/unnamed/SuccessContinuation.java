package unnamed;

/**
 * Turns the result of a task that succeeded into the next task.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
