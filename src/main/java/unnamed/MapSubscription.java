/*
 * Wraps another subscription so that unsubscribing this one also unsubscribes the wrapped upstream
 * one.
 */
package unnamed;

final class MapSubscription extends Subscription {
    final Subscription upstream;

    public MapSubscription(Subscription subscription) {
        upstream = subscription;
    }

    @Override
    protected final void onUnsubscribe() {
        upstream.unsubscribe();
    }
}
