/*
 * A shared observable with a no-op subscribe action that completes itself in its constructor.
 * INSTANCE and EMPTY are the same object.
 */
package unnamed;

/** Completes at once, with no items. */
public final class EmptyObservable extends Observable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();
    public static final EmptyObservable EMPTY = INSTANCE;

    @SuppressWarnings("unchecked")
    private EmptyObservable() {
        super(EmptyOnSubscribe.INSTANCE);
        complete();
    }
}
