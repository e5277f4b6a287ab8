package unnamed;

/**
 * Hands each value to the subscribers present when it arrives; after completion or an error, later
 * subscribers get only that end.
 */
public class PublishSubject<T> extends EventSubject<T> {
    public PublishSubject() {
    }

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }

    public final void onComplete() {
        onCompleted();
    }

    /** The values of this subject, without the means to feed it. */
    public final Observable<T> asObservable() {
        return wrap(this);
    }

    /** The feeding methods are synchronized, so this subject is already serialized. */
    public final Subject<T, T> toSerialized() {
        return this;
    }
}
