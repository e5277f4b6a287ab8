package unnamed;

/** Holds the latest value: a new subscriber gets it at once, then every later value. */
public class BehaviorRelay<T> extends Observable2<T> {
    private final Latest<T> latest;

    public BehaviorRelay() {
        this(new Latest<>());
    }

    private BehaviorRelay(Latest<T> latest) {
        super(latest);
        this.latest = latest;
    }

    public static <T> BehaviorRelay<T> create() {
        return new BehaviorRelay<>();
    }

    /** Keeps the value and hands it to the subscribers. */
    public void accept(T value) {
        emit(value);
    }

    /** Keeps the value and hands it to the subscribers; post and accept come here too. */
    @Override
    public synchronized void emit(T value) {
        latest.value = value;
        latest.present = true;
        super.emit(value);
    }

    public final void c(T value) {
        accept(value);
    }

    /** The latest value, or null before the first. */
    public final T b() {
        return latest.value;
    }

    /** Replays the latest value to the subscriber that was just added. */
    private static final class Latest<T> implements OnSubscribe<T> {
        volatile T value;
        volatile boolean present;

        @Override
        public Subscription onSubscribe(Observable2<T> observable) {
            synchronized (observable) {
                if (present && !observable.observers.isEmpty()) {
                    observable.observers.get(observable.observers.size() - 1).onNext(value);
                }
            }
            return new Subscription();
        }
    }
}
