/*
 * Handle whose unsubscribe is passed on to the upstream subscription, guarded by Subscription so
 * that it happens at most once.
 */
package unnamed;

final class ForwardingSubscription extends Subscription {
    final Subscription upstream;

    public ForwardingSubscription(Subscription subscription) {
        upstream = subscription;
    }

    @Override
    public final void onUnsubscribe() {
        upstream.unsubscribe();
    }
}
