/*
 * Reduces a source to one value, starting from initial and replacing the running value with
 * accumulator.combine(previous, item) on each onNext. onComplete emits the result and then
 * completes.
 */
package unnamed;

/** Folds every item into one value, which it emits once the source completes. */
final class CollectOnSubscribe<U, T> implements OnSubscribe<U> {
    private final Observable2<T> source;
    private final U initial;
    private final Combiner<? super U, ? super T, ? extends U> accumulator;

    public CollectOnSubscribe(Observable2<T> source, U initial, Combiner<? super U, ? super T, ? extends U> accumulator) {
        this.source = source;
        this.initial = initial;
        this.accumulator = accumulator;
    }

    @Override
    public final Subscription onSubscribe(Observable2<U> observable) {
        // A one-slot array lets the anonymous observer replace the running value; it is made per
        // subscribe, so each subscription starts again from initial.
        final Object[] accumulated = {initial};
        return new ForwardingSubscription(source.subscribe(new NamedObserver<T>() {
            @Override
            public void onComplete() {
                // Emits exactly once, even for an empty source, where the result is initial
                // itself; with initial 0, a summing combiner and items 2 and 3, it emits 5.
                observable.emit((U) accumulated[0]);
                observable.complete();
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(T value) {
                accumulated[0] = accumulator.combine((U) accumulated[0], value);
            }
        }));
    }
}
