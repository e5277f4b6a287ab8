/*
 * Subscribes one shared relay observer to both sources in turn, first and then second. Items and
 * errors pass straight to the downstream observable. Completions are counted, so the downstream
 * completes only on the second onComplete. The returned subscription unsubscribes both sources.
 */
package unnamed;

/** Relays the items of both sources as they come; completes when both have completed. */
final class MergeOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<? extends T> first;
    private final Observable2<? extends T> second;

    public MergeOnSubscribe(Observable2<? extends T> first, Observable2<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<T> observable) {
        // This is a one-element array so that the anonymous relay can increment a count shared by
        // both sources. For example, first completes and the count becomes 1; second completes, it
        // becomes 2, and the downstream completes.
        int[] completed = new int[1];
        NamedObserver<T> relay = new NamedObserver<T>() {
            @Override
            public void onComplete() {
                if (++completed[0] == 2) {
                    observable.complete();
                }
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(T o) {
                observable.emit(o);
            }
        };
        // If the first source emits during subscribe, its items reach the downstream before the
        // second source is subscribed.
        Subscription one = ((Observable2<T>) first).subscribe(relay);
        Subscription two = ((Observable2<T>) second).subscribe(relay);
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                one.unsubscribe();
                two.unsubscribe();
            }
        };
    }
}
