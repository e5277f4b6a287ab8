/*
 * Relays first's items and error, and on first's completion subscribes second straight to the
 * output through subscribeTo. current holds whichever subscription an outer unsubscribe must
 * cancel.
 */
package unnamed;

/** Relays the first source, and after it completes, the second. */
final class ConcatOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<? extends T> first;
    final Observable2<? extends T> second;

    public ConcatOnSubscribe(Observable2<? extends T> first, Observable2<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<T> observable) {
        // One-slot holder set from the callback; if first completes synchronously inside
        // subscribe, it already holds second's subscription before the check below.
        Subscription[] current = new Subscription[1];
        Subscription firstSubscription = ((Observable2<T>) first).subscribe(new NamedObserver<T>() {
            @Override
            public void onComplete() {
                current[0] = ((Observable2<T>) second).subscribeTo(observable);
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(T o) {
                observable.emit(o);
            }
        });
        // Only fills in first's subscription when the switch to second has not happened, so
        // second's subscription is never overwritten.
        if (current[0] == null) {
            current[0] = firstSubscription;
        }
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                // Cancels only the run held in current, which is second's once the switch has
                // happened.
                current[0].unsubscribe();
            }
        };
    }
}
