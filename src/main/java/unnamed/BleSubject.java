package unnamed;

/** A subject of the BLE code, fed by onNext, onError and onCompleted; these are synchronized, so it is serialized. */
public abstract class BleSubject<T, R> extends BleObservable<R> {
    protected BleSubject(OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }

    /** onNext. */
    public abstract void onNext(T value);

    /** onError. */
    public abstract void onError(Throwable th);

    /** onCompleted. */
    public abstract void onCompleted();
}
