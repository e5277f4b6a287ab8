package unnamed;

/**
 * Passes on the items that the predicate accepts and skips the others: its callers pick their own
 * items out of a shared stream (one characteristic out of all that change, one reply by its id).
 */
final class TakeWhileOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    final ItemPredicate<? super T> predicate;

    public TakeWhileOnSubscribe(Observable2<T> observable2, ItemPredicate<? super T> predicate) {
        source = observable2;
        this.predicate = predicate;
    }

    @Override
    public final Subscription onSubscribe(Observable2<T> observable) {
        Subscription[] upstream = new Subscription[1];
        upstream[0] = source.subscribe(new NamedObserver<T>() {
            @Override
            public void onComplete() {
                observable.complete();
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(T o) {
                if (predicate.test(o)) {
                    observable.emit(o);
                }
            }
        });
        return new ForwardingSubscription(upstream[0]);
    }
}
