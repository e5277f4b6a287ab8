package unnamed;

/** Detaches the observer from the observable, so it gets nothing more, and ends the source work. */
final class SafeSubscription<T> extends Subscription {
    final Observable2<T> observable;
    final NamedObserver<? super T> observer;
    final Subscription upstream;

    public SafeSubscription(Observable2<T> observable, NamedObserver<? super T> observer, Subscription subscription) {
        this.observable = observable;
        this.observer = observer;
        this.upstream = subscription;
    }

    @Override
    protected final void onUnsubscribe() {
        observable.observers.remove(observer);
        upstream.unsubscribe();
    }
}
