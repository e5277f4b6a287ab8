/*
 * Subscribes once to the source for each subscriber and forwards its items while a counter kept
 * for that subscription is below limit. When the counter reaches limit, it completes the
 * subscriber and unsubscribes from the source. For example, with limit 2 and items a, b, c, only a
 * and b pass.
 */
package unnamed;

/** Passes on at most the given number of items, then completes. */
final class LimitOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    final int limit;

    public LimitOnSubscribe(Observable2<T> observable2, int limit) {
        source = observable2;
        this.limit = limit;
    }

    @Override
    public final Subscription onSubscribe(Observable2<T> observable) {
        // One-element arrays let the observer change the counter and read the upstream
        // subscription, which is set only after subscribe returns.
        Subscription[] upstream = new Subscription[1];
        int[] count = new int[1];
        upstream[0] = source.subscribe(new NamedObserver<T>() {
            @Override
            public void onComplete() {
                // Once the limit is reached, completion has already been sent, so a later end from
                // the source is dropped.
                if (count[0] < limit) {
                    observable.complete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (count[0] < limit) {
                    observable.error(e);
                }
            }

            @Override
            public void onNext(T o) {
                if (count[0] >= limit) {
                    return;
                }
                count[0]++;
                observable.emit(o);
                if (count[0] == limit) {
                    observable.complete();
                    if (upstream[0] != null) {
                        upstream[0].unsubscribe();
                    }
                }
            }
        });
        // Handles a limit reached while subscribe was still running, before the upstream could be
        // cancelled; limit 0 passes no item and completes here.
        if (count[0] >= limit) {
            if (count[0] == 0) {
                observable.complete();
            }
            upstream[0].unsubscribe();
        }
        return new ForwardingSubscription(upstream[0]);
    }
}
