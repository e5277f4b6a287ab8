/*
 * Turns a many-valued source into one that gives exactly one value: the observer counts items,
 * keeps the first, and on completion passes it on, fails with NoSuchElementException when none
 * came, or fails early with IllegalArgumentException on a second item.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * The one value of a source: it is passed on when the source completes; a source that completes
 * empty or gives more than one value fails.
 */
public class Single<T> extends SingleResult<T> {
    public Single(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    static <T> Single<T> from(Observable2<T> source) {
        return new Single<>(observable -> {
            // One-element arrays let the anonymous observer change state captured by the lambda;
            // each subscription gets its own value, count and upstream.
            Object[] value = new Object[1];
            int[] count = new int[1];
            Subscription[] upstream = new Subscription[1];
            upstream[0] = source.subscribe(new NamedObserver<T>() {
                @Override
                public void onComplete() {
                    // A count of 2 or more has already sent its error from onNext, so completion
                    // then passes nothing on.
                    if (count[0] == 1) {
                        @SuppressWarnings("unchecked")
                        T item = (T) value[0];
                        observable.emit(item);
                        observable.complete();
                    } else if (count[0] == 0) {
                        observable.error(new NoSuchElementException("Observable emitted no items"));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // After a second item has already failed the downstream, a later upstream
                    // error is dropped, so the downstream sees one error.
                    if (count[0] <= 1) {
                        observable.error(e);
                    }
                }

                @Override
                public void onNext(T o) {
                    if (++count[0] == 1) {
                        value[0] = o;
                    } else if (count[0] == 2) {
                        observable.error(new IllegalArgumentException("Observable emitted too many elements"));
                        // upstream[0] is still null when the source emits during subscribe, before
                        // its subscription has been stored.
                        if (upstream[0] != null) {
                            upstream[0].unsubscribe();
                        }
                    }
                }
            });
            return new ForwardingSubscription(upstream[0]);
        });
    }
}
