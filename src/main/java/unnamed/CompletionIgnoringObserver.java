package unnamed;

/** An observer that only needs onNext: completion does nothing and errors are only logged. */
public abstract class CompletionIgnoringObserver<T> implements NamedObserver<T> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        FileLogger.logWarningWithException("Signal", "Unhandled error", e);
    }
}
