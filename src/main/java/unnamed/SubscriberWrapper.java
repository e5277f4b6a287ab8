package unnamed;

/**
 * Runs a task once the stream that it subscribes to completes; items are ignored and an error is
 * logged.
 */
public final class SubscriberWrapper implements NamedObserver<Object> {
    private final Runnable task;

    public SubscriberWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        task.run();
    }

    @Override
    public void onError(Throwable e) {
        FileLogger.logErrorWithException("SubscriberWrapper", "stream failed", e);
    }

    @Override
    public void onNext(Object o) {
    }
}
