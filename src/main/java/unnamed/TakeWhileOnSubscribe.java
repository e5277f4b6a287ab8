package unnamed;

/** Passes on items while the predicate accepts them; the first refused item completes it. */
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
        boolean[] done = new boolean[1];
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
                if (done[0]) {
                    return;
                }
                if (predicate.test(o)) {
                    observable.emit(o);
                } else {
                    done[0] = true;
                    observable.complete();
                    if (upstream[0] != null) {
                        upstream[0].unsubscribe();
                    }
                }
            }
        });
        if (done[0]) {
            upstream[0].unsubscribe();
        }
        return new ForwardingSubscription(upstream[0]);
    }
}
