/*
 * Shares one notification-driven input pipeline among subscribers by counting them. A subscription
 * arriving while the count is zero enables notifications and subscribes the pipeline; later ones
 * only raise the count, and each returned RefCountSubscription undoes one count. The pipeline
 * takes characteristic events while they match SERVICE_UUID_ALT, folds them into RawInputState
 * with the kind-0 reducer, continues while the content flag filter passes, and expands each state
 * into RawInput items.
 */
package unnamed;

final class SharedInputObservable implements OnSubscribe<RawInput> {
    final JacquardDeviceConnection connection;
    public int refCount = 0;
    public Subscription upstream = null;
    private final Observable2<RawInput> shared;

    public SharedInputObservable(JacquardDeviceConnection jacquardDeviceConnection) {
        this.connection = jacquardDeviceConnection;
        this.shared = jacquardDeviceConnection.characteristicSubject.takeWhile(JacquardDeviceConnection.characteristicFilter(JacquardUuids.SERVICE_UUID_ALT)).scan(RawInputState.empty(), new RawInputReducer()).takeWhile(GearEventFilter.contentFlagFilter).flatMap(ResponseMappers.rawInputs);
    }

    @Override
    public final Subscription onSubscribe(Observable2<RawInput> observable2) {
        if (this.refCount == 0) {
            JacquardDeviceConnection jacquardDeviceConnection = this.connection;
            jacquardDeviceConnection.enableNotification(jacquardDeviceConnection.gatt, JacquardUuids.SERVICE_UUID_ALT, JacquardUuids.SERVICE_UUID, true);
            this.upstream = this.shared.subscribe(new ForwardingSubscriber(observable2));
        }
        this.refCount++;
        return new RefCountSubscription(this);
    }
}
