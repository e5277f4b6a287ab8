/*
 * Wraps a source observable so a side action runs as its signals pass. In mode 0 the action sees
 * each item before the item is emitted downstream. In any other mode it sees the error before the
 * error is forwarded. Each subscribe attaches a relaying observer to the source and wraps the
 * resulting handle.
 */
package unnamed;

final class ActionOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    public final Consumer<T> action;
    /**
     * Stays 0 with the two-argument constructor, which doOnNext uses; doOnError passes 1.
     */
    private int mode;

    public ActionOnSubscribe(Observable2<T> observable2, Consumer<T> action) {
        source = observable2;
        this.action = action;
    }

    public ActionOnSubscribe(Observable2 observable2, Consumer action, int mode) {
        this.mode = mode;
        source = observable2;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<T> observable) {
        switch (mode) {
            case 0: {
                // Runs the action for every item
                Subscription subscription = source.subscribe(new DoOnNextObserver(this, observable));
                return new SafeForwardingSubscription(subscription);
            }
            default: {
                // Runs the action for the error
                Subscription subscription = source.subscribe(new ErrorHandlerObserver(this, observable, null));
                return new ProtectedForwardingSubscription(subscription);
            }
        }
    }
}
