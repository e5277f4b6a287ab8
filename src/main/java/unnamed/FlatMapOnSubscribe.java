/*
 * Subscribes once to the source and, for each item it emits, applies function and subscribes
 * innerObserver to the returned observable. A two-int array, locked on itself, counts the inner
 * observables still running and records whether the source has completed. Whichever completion
 * leaves the count at zero with the source done calls complete. Errors from the source, from any
 * inner or from function go straight to error. Each inner subscription is kept so the returned
 * subscription can cancel them along with the source.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Maps each item to an observable and relays the items of all of them; completes once the source
 * and every inner observable have completed, and fails on the first error.
 */
final class FlatMapOnSubscribe<T, U> implements OnSubscribe<U> {
    private final Observable2<T> source;
    final Function2<? super T, ? extends Observable2<? extends U>> function;

    public FlatMapOnSubscribe(Observable2<T> observable2, Function2<? super T, ? extends Observable2<? extends U>> function) {
        source = observable2;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<U> observable) {
        // Copy-on-write, so onNext can add while onUnsubscribe iterates over a snapshot.
        List<Subscription> inners = new CopyOnWriteArrayList<>();
        // [0]: inner observables still running, [1]: 1 once the source has completed.
        int[] state = new int[2];
        NamedObserver<U> innerObserver = new NamedObserver<U>() {
            @Override
            public void onComplete() {
                synchronized (state) {
                    state[0]--;
                    // Completes only for the last running inner once the source is done. With two
                    // inners running and the source done, the first leaves 1 and returns, and the
                    // second reaches 0 and completes.
                    if (state[0] > 0 || state[1] == 0) {
                        return;
                    }
                }
                observable.complete();
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(U o) {
                observable.emit(o);
            }
        };
        Subscription upstream = source.subscribe(new NamedObserver<T>() {
            @Override
            public void onComplete() {
                synchronized (state) {
                    state[1] = 1;
                    // Inners still running will call complete themselves when the last one ends.
                    if (state[0] > 0) {
                        return;
                    }
                }
                observable.complete();
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(T o) {
                Observable2<U> inner;
                try {
                    inner = (Observable2<U>) function.apply(o);
                } catch (RuntimeException e) {
                    observable.error(e);
                    return;
                }
                // Counted before subscribing, so an inner that completes during subscribe
                // decrements from 1 rather than from 0.
                synchronized (state) {
                    state[0]++;
                }
                inners.add(inner.subscribe(innerObserver));
            }
        });
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                upstream.unsubscribe();
                for (Subscription inner : inners) {
                    inner.unsubscribe();
                }
            }
        };
    }
}
