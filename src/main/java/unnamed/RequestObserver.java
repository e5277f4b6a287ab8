/*
 * Adapts three separate callbacks to the NamedObserver interface, passing each item, error or
 * completion to its action unchanged on the thread that delivers it.
 */
package unnamed;

/** Runs the given actions for each item, for an error and for completion. */
final class RequestObserver<T> implements NamedObserver<T> {
    private final ObservableAction<? super T> onNext;
    private final ObservableAction<Throwable> onError;
    private final Runnable onComplete;

    /**
     * Each action is called without a null check, so a null action fails only when its event
     * arrives.
     */
    RequestObserver(ObservableAction<? super T> onNext, ObservableAction<Throwable> onError, Runnable onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onNext(T value) {
        onNext.call(value);
    }

    @Override
    public void onError(Throwable e) {
        onError.call(e);
    }

    @Override
    public void onComplete() {
        onComplete.run();
    }
}
