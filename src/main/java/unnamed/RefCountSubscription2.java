/*
 * Releases one share of a RefCountOnSubscribe: the count drops by one but never below zero, and at
 * zero the shared source subscription is unsubscribed and cleared so that the next subscribe
 * reconnects.
 */
package unnamed;

final class RefCountSubscription2 extends Subscription {
    final RefCountOnSubscribe parent;

    public RefCountSubscription2(RefCountOnSubscribe refCountOnSubscribe) {
        this.parent = refCountOnSubscribe;
    }

    @Override
    public final void onUnsubscribe() {
        RefCountOnSubscribe parent = this.parent;
        parent.subscriberCount = Math.max(0, parent.subscriberCount - 1);
        if (this.parent.subscriberCount == 0) {
            Subscription subscription = this.parent.connection;
            if (subscription != null) {
                subscription.unsubscribe();
                this.parent.connection = null;
            }
        }
    }
}
