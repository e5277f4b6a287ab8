package unnamed;

/** Relays the source unchanged; the observable itself shares what it gets with all subscribers. */
final class PublishOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;

    public PublishOnSubscribe(Observable2<T> observable2) {
        source = observable2;
    }

    @Override
    public final Subscription onSubscribe(Observable2<T> observable) {
        return new ForwardingSubscription(source.subscribe(new ForwardObserver(observable)));
    }
}
