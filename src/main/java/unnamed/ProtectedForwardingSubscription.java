/*
 * Handle that forwards unsubscribe to the upstream subscription, at most once through the base
 * Subscription's guard.
 */
package unnamed;

final class ProtectedForwardingSubscription extends Subscription {
    final Subscription upstream;

    public ProtectedForwardingSubscription(Subscription subscription) {
        upstream = subscription;
    }

    @Override
    protected final void onUnsubscribe() {
        upstream.unsubscribe();
    }
}
