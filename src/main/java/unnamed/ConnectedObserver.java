/*
 * Handles each newly connected device by recording it in connectedDevices. The first time a device
 * becomes active, it rewires the manager's merged status and notification streams so they cover
 * every active device. The manager subscribes it to connectedSubject in both constructors.
 */
package unnamed;

final class ConnectedObserver extends CompletionIgnoringObserver {

    final JacquardBleManager manager;

    @Override
    public final void onNext(Object o) {
        JqDevice value = (JqDevice) o;
        Logger.logVerbose(JacquardBleManager.TAG, new StringBuilder(String.valueOf(value).length()
                + 11).append("Connected: ").append(value).toString());
        // Pending commands for this device are dropped on each connect, so nothing queued earlier
        // is sent over the new link.
        value.commandQueue.clear();
        manager.connectedDevices.add(value);
        // Set.add returns false for a device that is already active, so a reconnect skips the
        // rebuild and the current subscriptions keep running.
        if (manager.activeDevices.add(value)) {
            // Rebuilt from scratch so the merge covers each active device exactly once.
            manager.mergedStatus = Observable2.justComplete();
            manager.mergedNotifications = Observable2.justComplete();
            for (JqDevice trigger : manager.activeDevices) {
                manager.mergedStatus = Observable2.merge(
                        manager.mergedStatus, trigger.setupResult);
                manager.mergedNotifications = Observable2.merge(
                        manager.mergedNotifications, trigger.getNotifications());
            }

            // The old subscription is ended before subscribing to the rebuilt merge; otherwise
            // both would feed the relay, and events from devices already merged would arrive
            // twice.
            manager.infoSubscription.unsubscribe();
            manager.infoSubscription = manager.mergedStatus
                    .subscribe(manager.statusRelay::emit);
            manager.notificationSubscription.unsubscribe();
            manager.notificationSubscription = manager.mergedNotifications
                    .subscribe(manager.notificationRelay::emit);
        }
    }

    public ConnectedObserver(JacquardBleManager manager) {
        this.manager = manager;
    }
}
