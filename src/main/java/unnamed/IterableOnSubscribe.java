package unnamed;

/** Emits every element of the iterable in order, then completes. */
final class IterableOnSubscribe<T> implements OnSubscribe<T> {
    private final Iterable<T> items;

    public IterableOnSubscribe(Iterable<T> iterable) {
        items = iterable;
    }

    @Override
    public final Subscription onSubscribe(Observable2<T> observable) {
        for (T item : items) {
            observable.emit(item);
        }
        observable.complete();
        return new Subscription();
    }
}
