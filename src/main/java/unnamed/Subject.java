package unnamed;

/** An observable that is fed by hand: what goes to onNext, onError and onCompleted reaches its subscribers. */
public abstract class Subject<T, R> extends Observable<R> {
    protected Subject() {
        super(observable -> new Subscription());
    }

    public abstract void onNext(T value);

    public abstract void onError(Throwable th);

    public abstract void onCompleted();
}
