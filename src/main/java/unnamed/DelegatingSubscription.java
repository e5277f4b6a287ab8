/*
 * Subscription handle whose unsubscribe passes on to the upstream subscription, at most once
 * because Subscription guards repeats.
 */
package unnamed;

final class DelegatingSubscription extends Subscription {
    final Subscription upstream;

    public DelegatingSubscription(Subscription subscription) {
        upstream = subscription;
    }

    @Override
    public final void onUnsubscribe() {
        upstream.unsubscribe();
    }
}
