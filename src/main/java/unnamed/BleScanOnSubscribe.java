/*
 * Starts a BLE scan when an observer subscribes and returns a subscription that can stop it. Each
 * subscribe first cancels the scan subscription the manager is still tracking. Only the first
 * successful subscribe of this instance starts a low-latency scan filtered on two UUIDs and sends
 * adapter states to the same subscriber. Results reach the subscriber through ScanResultCallback.
 * The returned ScanSubscription is stored in manager.scanSubscription, where the next subscribe or
 * its own unsubscribe can find it.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import java.util.Arrays;
import java.util.List;

final class BleScanOnSubscribe implements OnSubscribe<CompanionDevice> {

    final JacquardBleManager manager;

    boolean shouldScan;

    @Override
    public final Subscription onSubscribe(Observable2<CompanionDevice> subscriber) {
        // The manager tracks one scan subscription at a time, so the older one is unsubscribed and
        // cleared before this one replaces it.
        if (manager.scanSubscription != null) {
            Logger.logWarning(JacquardBleManager.TAG,
                    "existing scan already running, canceling previous scan");
            manager.scanSubscription.unsubscribe();
            manager.scanSubscription = null;
        }

        ScanResultCallback callback = new ScanResultCallback(this, subscriber);

        // shouldScan starts true and is cleared only after startScan, so a second subscribe to the
        // same instance registers a subscription without starting another scan.
        if (shouldScan) {
            Logger.logVerbose(JacquardBleManager.TAG, "Starting scan");
            BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter()
                    .getBluetoothLeScanner();
            if (scanner != null) {
                ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
                Logger.logVerbose(JacquardBleManager.TAG, "started scan");

                // Forward adapter state changes to the subscriber.
                Observable2.concat(Observable2.just(BluetoothAdapter.getDefaultAdapter().getState()), manager.adapterStates)
                        .filter(GearEventFilter.notStatusTenFilter)
                        .limitToTwo().subscribeWith(new ResultForwarder(subscriber));

                // One filter is built per UUID, and a result matching either filter is reported.
                List<ScanFilter> scanFilters = Arrays.asList(
                        new ScanFilter.Builder().setServiceUuid(
                                new ParcelUuid(JacquardUuids.SERVICE_UUID)
                        ).build(),
                        new ScanFilter.Builder().setServiceUuid(
                                new ParcelUuid(JacquardUuids.CHARACTERISTIC_UUID_C)
                        ).build()
                );
                scanner.startScan(scanFilters, settings, callback);
                manager.eventLogger.injectFailure(manager.context, FailureTarget.BLE_SCAN_START);
                shouldScan = false;
            } else {
                // shouldScan stays true on this path, so a later subscribe to this instance tries
                // the scanner again; a subscription is still created and stored below.
                subscriber.error(new IllegalStateException(
                        "Bluetooth scanner unavailable!"));
            }
        }

        // The subscription is stored even when no scan was started, so its unsubscribe always has
        // a manager field to clear.
        manager.scanSubscription = new ScanSubscription(this, subscriber, callback);
        return manager.scanSubscription;
    }

    public BleScanOnSubscribe(JacquardBleManager manager) {
        this.manager = manager;
        shouldScan = true;
    }
}
