/*
 * onSubscribe subscribes an inner NamedObserver to the source and returns the source's
 * subscription as its own, so the caller can cancel both the side observer and the forwarding
 * through one handle.
 */
package unnamed;

/** Shows every event of the source to an observer first, then passes it on downstream. */
final class DoOnEachSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    private final NamedObserver<? super T> observer;

    DoOnEachSubscribe(Observable2<T> source, NamedObserver<? super T> observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public Subscription onSubscribe(final Observable2<T> downstream) {
        return source.subscribe(new NamedObserver<T>() {
            @Override
            public void onNext(T value) {
                // The side observer runs first. If it throws, the exception propagates and the
                // event never reaches downstream.
                observer.onNext(value);
                downstream.emit(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
                downstream.error(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                downstream.complete();
            }
        });
    }
}
