package unnamed;

/** A subject that the parsers feed with publish and end with complete. */
public class EventSubject<T> extends Subject<T, T> {
    public EventSubject() {
    }

    /** Hands the value to the current subscribers. */
    public void publish(T value) {
        emit(value);
    }

    @Override
    public synchronized void onNext(T value) {
        emit(value);
    }

    @Override
    public synchronized void onError(Throwable th) {
        error(th);
    }

    @Override
    public synchronized void onCompleted() {
        complete();
    }
}
