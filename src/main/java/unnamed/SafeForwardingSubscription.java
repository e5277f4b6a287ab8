/*
 * Handle that passes unsubscribe on to the upstream subscription, with Subscription keeping it to
 * a single call.
 */
package unnamed;

final class SafeForwardingSubscription extends Subscription {
    final Subscription upstream;

    public SafeForwardingSubscription(Subscription subscription) {
        upstream = subscription;
    }

    @Override
    protected final void onUnsubscribe() {
        upstream.unsubscribe();
    }
}
