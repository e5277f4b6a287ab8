package unnamed;

/** Holds the latest value like a BehaviorRelay, and can also be ended. */
public class ValueSubject<T> extends BehaviorRelay<T> {
    public ValueSubject() {
    }

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }

    public final void onNext(T value) {
        accept(value);
    }

    public final synchronized void onError(Throwable th) {
        error(th);
    }

    public final synchronized void onCompleted() {
        complete();
    }
}
