/*
 * Built only through create, over a JustOnSubscribe that holds the value.
 */
package unnamed;

/** Emits one value, then completes. */
public final class ScalarObservable<T> extends Observable<T> {
    private ScalarObservable(T value) {
        super(new JustOnSubscribe<>(value));
    }

    public static <T> ScalarObservable<T> create(T value) {
        return new ScalarObservable<>(value);
    }
}
