/*
 * Stream that keeps its latest item and emits it again through itself on each subscribe; it
 * subscribes to its source only once, while being constructed.
 */
package unnamed;

final class CachedObservable<T> extends Observable2<T> {
    /**
     * Runs after super(), so this is the ValueHolderOnSubscribe's own holder array, shared with
     * it.
     */
    public final Object[] values = ((ValueHolderOnSubscribe) onSubscribe).holder;

    public CachedObservable(Observable2<T> observable2) {
        super(new ValueHolderOnSubscribe());
        observable2.subscribe(new CacheSubscriber(this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void emit(T item) {
        values[0] = item;
        super.emit(item);
    }
}
