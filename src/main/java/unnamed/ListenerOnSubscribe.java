/*
 * On each subscription, registers an EmitterCallback as a gear update listener and adds the
 * emitter's holder to gearSinks. It returns a ListenerSubscription that undoes both on
 * unsubscribe, so each subscriber gets its own pair.
 */
package unnamed;

final class ListenerOnSubscribe implements OnSubscribe<GearItem> {
    final TileSyncManager syncManager;

    public ListenerOnSubscribe(TileSyncManager tileSyncManager) {
        syncManager = tileSyncManager;
    }

    @Override
    public final Subscription onSubscribe(Observable2<GearItem> emitter) {
        SubscriptionEmitterHolder subscriptionEmitterHolder = new SubscriptionEmitterHolder(emitter);
        GearConnectionListener ltr = new EmitterCallback(emitter);
        this.syncManager.gearManager.addGearUpdateListener(ltr);
        this.syncManager.gearManager.gearSinks.add(subscriptionEmitterHolder);
        return new ListenerSubscription(this, ltr, subscriptionEmitterHolder);
    }
}
