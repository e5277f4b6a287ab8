package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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

    // The short operator names of the BLE code; each returns an BleObservable.

    /** The source without its feeding methods. */
    public final BleObservable<T> i() {
        return BleObservable.from(this);
    }

    /** Drops each item that equals the one before it. */
    public final BleObservable<T> distinctUntilChanged() {
        Object[] last = {this};
        return BleObservable.from(filter(item -> {
            synchronized (last) {
                boolean same = last[0] == item || (item != null && item.equals(last[0]));
                last[0] = item;
                return !same;
            }
        }));
    }

    /** The first item only. */
    public final BleObservable<T> R() {
        return BleObservable.from(first());
    }

    public final BleObservable<T> o(Func1<? super T, Boolean> predicate) {
        return BleObservable.from(filter(predicate::call));
    }

    public final <R> BleObservable<R> v(Func1<? super T, ? extends R> function) {
        return BleObservable.from(map(function::call));
    }

    /** Delivers items, completion and errors on the scheduler. */
    public final BleObservable<T> z(ExecutorScheduler scheduler) {
        return BleObservable.from(observeOn(scheduler));
    }

    /** Runs the action on each item as it passes. */
    public final BleObservable<T> k(Action1<? super T> action) {
        return BleObservable.from(doOnNext((Consumer<T>) action::call));
    }

    /** Runs the action on the error as it passes. */
    public final BleObservable<T> j(Action1<Throwable> action) {
        return BleObservable.from(doOnError(action::call));
    }

    /** Runs the action when a subscriber unsubscribes. */
    public final BleObservable<T> doOnUnsubscribe(Action0 action) {
        return new BleObservable<>(observable -> {
            Subscription upstream = subscribeTo(observable);
            return new Subscription() {
                @Override
                protected void onUnsubscribe() {
                    action.call();
                    upstream.unsubscribe();
                }
            };
        });
    }

    /** lift. */
    public final <R> BleObservable<R> u(LiftOperator<R, T> operator) {
        return BleObservable.from(lift(operator));
    }

    /** Applies the transformer to this observable. */
    public final <R> BleObservable<R> compose(Func1<? super Observable<T>, ? extends BleObservable<R>> transformer) {
        return transformer.call(this);
    }

    /**
     * Fails with a TimeoutException, or switches to other when it is not null, when no item or end
     * comes within the time after subscribing or after the last item; the switch runs on the
     * scheduler.
     */
    public final BleObservable<T> timeout(long time, TimeUnit unit, Observable2<? extends T> other, ExecutorScheduler scheduler) {
        return new BleObservable<>(observable -> {
            CompositeSubscription all = new CompositeSubscription();
            long[] index = new long[1];
            boolean[] ended = new boolean[1];
            Subscription[] timer = new Subscription[1];
            Subscription[] fallback = new Subscription[1];
            boolean[] disposed = new boolean[1];
            Runnable[] arm = new Runnable[1];
            arm[0] = () -> {
                long current;
                synchronized (index) {
                    current = ++index[0];
                    if (timer[0] != null) {
                        timer[0].unsubscribe();
                    }
                }
                Subscription next = TimerOnSubscribe.schedule(() -> {
                    synchronized (index) {
                        if (ended[0] || current != index[0]) {
                            return;
                        }
                        ended[0] = true;
                    }
                    all.unsubscribe();
                    scheduler.execute(() -> {
                        if (other == null) {
                            observable.error(new TimeoutException());
                        } else {
                            Subscription sub = ((Observable2<T>) other).subscribeTo(observable);
                            synchronized (index) {
                                if (!disposed[0]) {
                                    fallback[0] = sub;
                                    return;
                                }
                            }
                            sub.unsubscribe();
                        }
                    });
                }, time, unit);
                synchronized (index) {
                    timer[0] = next;
                }
            };
            arm[0].run();
            all.add(subscribe(new NamedObserver<T>() {
                @Override
                public void onComplete() {
                    if (end()) {
                        observable.complete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (end()) {
                        observable.error(e);
                    }
                }

                @Override
                public void onNext(T o) {
                    synchronized (index) {
                        if (ended[0]) {
                            return;
                        }
                    }
                    observable.emit(o);
                    arm[0].run();
                }

                private boolean end() {
                    synchronized (index) {
                        if (ended[0]) {
                            return false;
                        }
                        ended[0] = true;
                        if (timer[0] != null) {
                            timer[0].unsubscribe();
                        }
                    }
                    return true;
                }
            }));
            return new Subscription() {
                @Override
                protected void onUnsubscribe() {
                    Subscription f;
                    synchronized (index) {
                        ended[0] = true;
                        disposed[0] = true;
                        f = fallback[0];
                        if (timer[0] != null) {
                            timer[0].unsubscribe();
                        }
                    }
                    all.unsubscribe();
                    if (f != null) {
                        f.unsubscribe();
                    }
                }
            };
        });
    }

    /** Subscribes with the two callbacks. */
    public final Subscription O(Action1<? super T> onNext, Action1<Throwable> onError) {
        return new ForwardingSubscription(subscribe(onNext::call, onError::call));
    }

    /** Passes the value that the function makes of an error, then completes. */
    public final BleObservable<T> onErrorReturn(Func1<Throwable, ? extends T> function) {
        return new BleObservable<>(new ErrorReturnOnSubscribe<>(observable -> new ForwardingSubscription(subscribeTo(observable)), function::call));
    }
}
