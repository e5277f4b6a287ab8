/*
 * Unregisters the listener and removes the holder that one ListenerOnSubscribe call added to the
 * gear manager.
 */
package unnamed;

final class ListenerSubscription extends Subscription {
    final ListenerOnSubscribe owner;

    final GearConnectionListener listener;
    final SubscriptionEmitterHolder holder;

    public ListenerSubscription(ListenerOnSubscribe owner, GearConnectionListener listener, SubscriptionEmitterHolder holder) {
        this.owner = owner;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    protected final void onUnsubscribe() {
        this.owner.syncManager.gearManager.removeGearUpdateListener(this.listener);
        GearManager gearManager = this.owner.syncManager.gearManager;
        SubscriptionEmitterHolder subscriptionEmitterHolder = this.holder;
        // SubscriptionEmitterHolder has no equals override, so removal matches only the exact
        // holder instance created for this subscription.
        gearManager.gearSinks.remove(subscriptionEmitterHolder);
    }
}
