/*
 * Undoes one subscription: it removes its sink from the receiver's set and unregisters the
 * receiver once the set is empty, mirroring the registration done on first subscribe.
 */
package unnamed;

final class A2dpSubscription extends Subscription {
    final A2dpReceiverHolder holder;
    final Observable2 subscriber;

    public A2dpSubscription(A2dpReceiverHolder holder, Observable2 subscriber) {
        this.holder = holder;
        this.subscriber = subscriber;
    }

    @Override
    protected final void onUnsubscribe() {
        this.holder.receiver.subscribers.remove(this.subscriber);
        if (!this.holder.receiver.hasSubscribers()) {
            A2dpReceiverHolder a2dpReceiverHolder = this.holder;
            a2dpReceiverHolder.context.unregisterReceiver(a2dpReceiverHolder.receiver);
        }
    }
}
