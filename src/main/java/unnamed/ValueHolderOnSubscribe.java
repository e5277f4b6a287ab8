/*
 * On each subscribe, emits the value in its one-slot holder, unless it is null, through the
 * subscribing observable; CachedObservable writes that slot.
 */
package unnamed;

final class ValueHolderOnSubscribe<T> implements OnSubscribe<T> {
    public final Object[] holder = new Object[]{null};

    public ValueHolderOnSubscribe() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<T> observable) {
        Object value = holder[0];
        if (value != null) {
            observable.emit((T) value);
        }
        return new Subscription();
    }
}
