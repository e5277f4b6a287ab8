/*
 * Handle returned by SharedInputObservable. Each unsubscribe lowers the shared count, never below
 * zero. The one that brings the count to zero while upstream is set disables the notification for
 * SERVICE_UUID_ALT, cancels the upstream pipeline and clears it, so the next subscriber starts it
 * again.
 */
package unnamed;

final class RefCountSubscription extends Subscription {
    final SharedInputObservable owner;

    public RefCountSubscription(SharedInputObservable sharedInputObservable) {
        this.owner = sharedInputObservable;
    }

    @Override
    protected final void onUnsubscribe() {
        SharedInputObservable sharedInputObservable = this.owner;
        sharedInputObservable.refCount = Math.max(sharedInputObservable.refCount - 1, 0);
        if (this.owner.refCount != 0 || this.owner.upstream == null) {
            return;
        }
        JacquardDeviceConnection jacquardDeviceConnection = this.owner.connection;
        jacquardDeviceConnection.enableNotification(jacquardDeviceConnection.gatt, JacquardUuids.SERVICE_UUID_ALT, JacquardUuids.SERVICE_UUID, false);
        this.owner.upstream.unsubscribe();
        this.owner.upstream = null;
    }
}
