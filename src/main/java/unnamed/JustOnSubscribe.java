/*
 * Each subscription emits the same value again, null included, then completes and returns a fresh
 * Subscription.
 */
package unnamed;

/** Emits the value, then completes. */
public final class JustOnSubscribe<T> implements OnSubscribe<T> {
    private final T value;

    public JustOnSubscribe(T value) {
        this.value = value;
    }

    @Override
    public Subscription onSubscribe(Observable2<T> observable) {
        observable.emit(value);
        observable.complete();
        return new Subscription();
    }
}
