package unnamed;

/**
 * A subject that keeps its latest value: a new subscriber gets it at once, then every later one;
 * after the end, late subscribers get only the end.
 */
public final class oof<T> extends ool<T, T> {
    /** The latest signal, in the stored form of NotificationLite (a.a). */
    public final State a;

    private oof(State state) {
        super(observable -> {
            Object latest = state.a;
            if (latest != null && !(latest instanceof OnErrorSentinel) && !NotificationLite.isCompleted(latest) && !observable.observers.isEmpty()) {
                @SuppressWarnings("unchecked")
                T value = (T) NotificationLite.getValue(latest);
                observable.observers.get(observable.observers.size() - 1).onNext(value);
            }
            return new Subscription();
        });
        this.a = state;
    }

    public static <T> oof<T> V() {
        return new oof<>(new State());
    }

    /** With hasDefault, the default is the latest value from the start. */
    public static <T> oof<T> W(T defaultValue, boolean hasDefault) {
        oof<T> subject = V();
        if (hasDefault) {
            subject.a.a = NotificationLite.next(defaultValue);
        }
        return subject;
    }

    /** This subject; its feeding methods are synchronized already. */
    public ool<T, T> X() {
        return this;
    }

    @Override
    public synchronized void c(T value) {
        if (a.a instanceof OnErrorSentinel || NotificationLite.isCompleted(a.a)) {
            return;
        }
        a.a = NotificationLite.next(value);
        emit(value);
    }

    @Override
    public synchronized void b(Throwable th) {
        if (a.a instanceof OnErrorSentinel || NotificationLite.isCompleted(a.a)) {
            return;
        }
        a.a = new OnErrorSentinel(th);
        error(th);
    }

    @Override
    public synchronized void cF() {
        if (a.a instanceof OnErrorSentinel || NotificationLite.isCompleted(a.a)) {
            return;
        }
        a.a = NotificationLite.completed();
        complete();
    }

    /** Holds the latest signal. */
    public static final class State {
        public volatile Object a;
    }
}
