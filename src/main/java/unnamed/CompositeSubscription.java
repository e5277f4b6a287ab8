/*
 * Keeps a lock-guarded list and done flag that add and onUnsubscribe share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds subscriptions and unsubscribes them all at once; one added after that is unsubscribed at once. */
public final class CompositeSubscription extends Subscription {
    private final List<Subscription> subscriptions = new ArrayList<>();
    private boolean done;

    public void add(Subscription subscription) {
        // The lock covers only the done check and the list; a subscription refused after done is
        // unsubscribed outside it.
        synchronized (this) {
            if (!done) {
                subscriptions.add(subscription);
                return;
            }
        }
        subscription.unsubscribe();
    }

    @Override
    protected void onUnsubscribe() {
        List<Subscription> list;
        // Copying and clearing under the lock, then unsubscribing the copy outside it, keeps inner
        // unsubscribe callbacks from running while this lock is held.
        synchronized (this) {
            done = true;
            list = new ArrayList<>(subscriptions);
            subscriptions.clear();
        }
        for (Subscription subscription : list) {
            subscription.unsubscribe();
        }
    }
}
