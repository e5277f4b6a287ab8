package unnamed;

/**
 * A subject that keeps its latest value: a new subscriber gets it at once, then every later one;
 * after the end, late subscribers get only the end.
 */
public final class BehaviorSubject<T> extends BleSubject<T, T> {
    /** The latest signal, in the stored form of NotificationLite (state.latest). */
    public final State state;

    private BehaviorSubject(State state) {
        super(observable -> {
            Object latest = state.latest;
            if (latest != null && !(latest instanceof OnErrorSentinel) && !NotificationLite.isCompleted(latest) && !observable.observers.isEmpty()) {
                @SuppressWarnings("unchecked")
                T value = (T) NotificationLite.getValue(latest);
                observable.observers.get(observable.observers.size() - 1).onNext(value);
            }
            return new Subscription();
        });
        this.state = state;
    }

    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>(new State());
    }

    /** With hasDefault, the default is the latest value from the start. */
    public static <T> BehaviorSubject<T> create(T defaultValue, boolean hasDefault) {
        BehaviorSubject<T> subject = create();
        if (hasDefault) {
            subject.state.latest = NotificationLite.next(defaultValue);
        }
        return subject;
    }

    /** This subject; its feeding methods are synchronized already. */
    public BleSubject<T, T> toSerialized() {
        return this;
    }

    @Override
    public synchronized void onNext(T value) {
        if (state.latest instanceof OnErrorSentinel || NotificationLite.isCompleted(state.latest)) {
            return;
        }
        state.latest = NotificationLite.next(value);
        emit(value);
    }

    @Override
    public synchronized void onError(Throwable th) {
        if (state.latest instanceof OnErrorSentinel || NotificationLite.isCompleted(state.latest)) {
            return;
        }
        state.latest = new OnErrorSentinel(th);
        error(th);
    }

    @Override
    public synchronized void onCompleted() {
        if (state.latest instanceof OnErrorSentinel || NotificationLite.isCompleted(state.latest)) {
            return;
        }
        state.latest = NotificationLite.completed();
        complete();
    }

    /** Holds the latest signal. */
    public static final class State {
        public volatile Object latest;
    }
}
