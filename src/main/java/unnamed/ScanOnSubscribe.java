/*
 * Running-fold operator: each subscribe attaches a ScanSubscriber that combines every source item
 * into a total and emits each total downstream. The seed and the combiner are kept here for those
 * subscribers.
 */
package unnamed;

final class ScanOnSubscribe<U, T> implements OnSubscribe<U> {
    private final Observable2<T> source;

    public final Combiner<? super U, ? super T, ? extends U> accumulator;
    /** The seed; each subscriber keeps its own running total, starting from it. */
    public U accumulated;

    public ScanOnSubscribe(Observable2<T> observable2, U u, Combiner<? super U, ? super T, ? extends U> accumulator) {
        source = observable2;
        this.accumulator = accumulator;
        accumulated = u;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<U> observable) {
        Subscription subscription = source.subscribe(new ScanSubscriber(this, observable));
        return new DelegatingSubscription(subscription);
    }
}
