package unnamed;

/** A subject of the BLE code, fed by c, b and cF; these are synchronized, so it is serialized. */
public abstract class ool<T, R> extends occ<R> {
    protected ool(OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }

    /** onNext. */
    public abstract void c(T value);

    /** onError. */
    public abstract void b(Throwable th);

    /** onCompleted. */
    public abstract void cF();
}
