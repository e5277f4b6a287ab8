package unnamed;

import java.util.concurrent.TimeUnit;

/** The observable of the BLE code, with the factories it calls; its operators are in Observable. */
public class BleObservable<T> extends Observable<T> {
    public BleObservable(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** The items, completion and error of the source, as an BleObservable. */
    static <T> BleObservable<T> from(Observable2<T> source) {
        return new BleObservable<>(observable -> new ForwardingSubscription(source.subscribeTo(observable)));
    }

    /** Runs the OnSubscribe on each subscribe. */
    public static <T> BleObservable<T> unsafeCreate(OnSubscribe<T> onSubscribe) {
        return new BleObservable<>(onSubscribe);
    }

    /** Emits 0 once the delay has passed, then completes. */
    public static BleObservable<Long> timer(long delay, TimeUnit unit) {
        return from(Observable2.timer(delay, unit));
    }

    /** Fails every subscriber with the error. */
    public static <T> BleObservable<T> justError(Throwable th) {
        return from(Observable.justError(th));
    }

    /** The items of the first, then those of the second. */
    public static <T> BleObservable<T> concat(Observable2<? extends T> first, Observable2<? extends T> second) {
        return from(Observable2.concat(first, second));
    }
}
