/*
 * Filters a source stream. Subscribing wraps the source's subscription in a
 * ForwardingSubscription; completion and errors pass on unchanged, and an item reaches the
 * downstream only if the predicate accepts it.
 */
package unnamed;

/** Passes on only the items that the predicate accepts. */
final class FilterOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    final ItemPredicate<? super T> predicate;

    public FilterOnSubscribe(Observable2<T> observable2, ItemPredicate<? super T> predicate) {
        source = observable2;
        this.predicate = predicate;
    }

    @Override
    public final Subscription onSubscribe(Observable2<T> observable) {
        return new ForwardingSubscription(source.subscribe(new NamedObserver<T>() {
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
                // Rejected items are dropped silently. A predicate that throws is not caught here,
                // so its exception leaves onNext.
                if (predicate.test(o)) {
                    observable.emit(o);
                }
            }
        }));
    }
}
