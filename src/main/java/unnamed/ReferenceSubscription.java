/*
 * Cancels both parts of an onErrorResumeNext chain: first the fallback subscription in the
 * reference, if ResumeObserver has set one, then the primary source subscription.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class ReferenceSubscription extends Subscription {
    final AtomicReference fallbackRef;
    final Subscription primary;

    public ReferenceSubscription(AtomicReference atomicReference, Subscription subscription) {
        fallbackRef = atomicReference;
        primary = subscription;
    }

    @Override
    protected final void onUnsubscribe() {
        Subscription subscription = (Subscription) fallbackRef.get();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        primary.unsubscribe();
    }
}
