package unnamed;

/** The observable type of the headphone library: an Observable2 with the extra factories it calls. */
public class Observable<T> extends Observable2<T> {
    public Observable(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /**
     * Runs the action on each subscribe with an emitter that feeds the subscriber; the emitter's
     * cancellation runs when the subscriber unsubscribes.
     */
    public static <T> Observable<T> create(Action1<Emitter<T>> action) {
        return new Observable<>(observable -> {
            Emitter<T> emitter = new Emitter<>(observable);
            action.call(emitter);
            return emitter;
        });
    }

    /** Fails every subscriber with the error. */
    public static <T> Observable<T> justError(Throwable th) {
        return new Observable<>(observable -> {
            observable.error(th);
            return new Subscription();
        });
    }

    /** Runs the action on each item as it passes. */
    public final Observable<T> doOnNext(Action1<? super T> action) {
        return wrap(doOnNext((Consumer<T>) action::call));
    }

    static <T> Observable<T> wrap(Observable2<T> source) {
        return new Observable<>(observable -> new ForwardingSubscription(source.subscribeTo(observable)));
    }
}
