/*
 * Shares one source subscription among the subscribers of the wrapping observable. The first
 * subscribe connects the source to that observable through a ForwardObserver, later ones only
 * raise the count, and each gets a RefCountSubscription2 that lowers it.
 */
package unnamed;

final class RefCountOnSubscribe<T> implements OnSubscribe<T> {
    public int subscriberCount = 0;
    public Subscription connection;
    private final Observable2<T> source;

    public RefCountOnSubscribe(Observable2<T> observable2) {
        source = observable2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<T> observable) {
        if (subscriberCount++ == 0 && connection == null) {
            connection = source.subscribe(new ForwardObserver(observable));
        }
        return new RefCountSubscription2(this);
    }
}
