/*
 * The done flag gates every event. onNext forwards only while done is false, and the first of
 * onError or onCompleted sets done, emits its terminal event and then unsubscribes. Unsubscribing
 * also sets done, so no value follows the end or a cancellation.
 */
package unnamed;

/**
 * Feeds one subscriber of Observable.create. Unsubscribing it runs the cancellation that was set,
 * and so does the end of the stream.
 */
public final class Emitter<T> extends Subscription {
    private final Observable2<T> target;
    private Subscription cancellation;
    private boolean done;

    Emitter(Observable2<T> target) {
        this.target = target;
    }

    public synchronized void onNext(T value) {
        if (!done) {
            target.emit(value);
        }
    }

    public void onError(Throwable th) {
        synchronized (this) {
            // done is checked and set under the lock, so only the first terminal call emits; a
            // later onError or onCompleted returns silently.
            if (done) {
                return;
            }
            done = true;
        }
        // The event is emitted outside the lock, so downstream callbacks never run while this
        // emitter's monitor is held.
        target.error(th);
        unsubscribe();
    }

    public void onCompleted() {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        target.complete();
        unsubscribe();
    }

    public synchronized void setCancellation(Subscription subscription) {
        cancellation = subscription;
    }

    @Override
    protected void onUnsubscribe() {
        Subscription subscription;
        synchronized (this) {
            done = true;
            subscription = cancellation;
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
