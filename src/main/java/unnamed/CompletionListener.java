package unnamed;

/**
 * Queued on a CallbackQueue until the task completes. TaskOnStopCallback calls cancel on it when
 * the lifecycle stops.
 */
interface CompletionListener<TResult> {
    /**
     * Receives the task once it has completed.
     *
     * @param task the completed {@link Task}
     */
    public void onComplete(Task<TResult> task);

    /**
     * Called when the owning lifecycle stops.
     */
    public void cancel();
}
