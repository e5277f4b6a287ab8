package unnamed;

/** An observable that gives one value or an error. */
public class SingleResult<T> extends Observable<T> {
    public final OnSubscribe<T> onSubscribe;

    public SingleResult(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.onSubscribe = onSubscribe;
    }

    public static <T> SingleResult<T> create(OnSubscribe<T> onSubscribe) {
        return new SingleResult<>(onSubscribe);
    }
}
