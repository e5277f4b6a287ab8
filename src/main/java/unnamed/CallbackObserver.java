package unnamed;

/** Hands items to onNext and the error to onError; completion does nothing. */
final class CallbackObserver<T> implements NamedObserver<T> {
    final Consumer<? super T> onNext;
    final Consumer<? super Throwable> onError;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        onError.accept(e);
    }

    @Override
    public final void onNext(T o) {
        onNext.accept(o);
    }
}
