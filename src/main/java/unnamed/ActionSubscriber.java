package unnamed;

/** Hands each item to onNext and an error to onError; completion does nothing. */
public final class ActionSubscriber<T> implements NamedObserver<T> {
    private final Action1<Throwable> onError;
    private final Action1<? super T> onNext;

    public ActionSubscriber(Action1<Throwable> onError, Action1<? super T> onNext) {
        this.onError = onError;
        this.onNext = onNext;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        onError.call(e);
    }

    @Override
    public void onNext(T o) {
        onNext.call(o);
    }
}
