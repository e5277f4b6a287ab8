/*
 * Ends a scan subscription: it clears the manager's tracked scan and stops the BLE scan only when
 * the subscriber has no observers left.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;

final class ScanSubscription extends Subscription {

    final BleScanOnSubscribe owner;
    final Observable2<?> subscriber;
    final ScanCallback callback;

    public ScanSubscription(BleScanOnSubscribe owner, Observable2<?> subscriber,
                            ScanCallback callback) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.callback = callback;
    }

    @Override
    protected final void onUnsubscribe() {
        // Cleared before anything else, so the next BleScanOnSubscribe subscribe finds no scan to
        // cancel.
        owner.manager.scanSubscription = null;

        // Scanning lasts as long as the caller is listening.
        Logger.logVerbose(JacquardBleManager.TAG, "Scanning unsub");
        if (!subscriber.hasObservers()) {
            Logger.logVerbose(JacquardBleManager.TAG, "No more observers, stop scan");
            JacquardBleManager.stopScan(callback);
        }
    }
}
