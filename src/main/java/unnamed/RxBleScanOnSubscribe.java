/*
 * Starts an Android LE scan for each subscription and turns each scan callback into a Result
 * emitted on the observable. The device is resolved through the client, so repeated sightings of
 * one address share one RxBleDevice. The returned subscription stops the scan that uses this
 * subscription's callback.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A BLE scan (BleObservable.g): emits each advertisement seen until the subscriber unsubscribes, limited to
 * the service UUIDs when there are any.
 */
public final class RxBleScanOnSubscribe implements OnSubscribe<RxBleScanOnSubscribe.Result> {
    private final RxBleClient client;
    private final UUID[] serviceUuids;

    public RxBleScanOnSubscribe(RxBleClient client, UUID[] serviceUuids) {
        this.client = client;
        this.serviceUuids = serviceUuids;
    }

    @Override
    public Subscription onSubscribe(Observable2<Result> observable) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, or no scanner from it, the subscription ends with an error before any
        // scan starts.
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            observable.error(new BleDisconnectedException("Bluetooth LE scanning is not available"));
            return new Subscription();
        }
        List<ScanFilter> filters = new ArrayList<>();
        // One filter is built per UUID, and the scanner reports a device matching any one of them.
        // An empty array gives an empty filter list, so every advertisement is reported.
        for (UUID uuid : serviceUuids) {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // A result without a scan record yields an empty array, so Result gets an empty
                // array rather than null.
                byte[] record = result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes();
                observable.emit(new Result(result.getRssi(), record, client.getBleDevice(result.getDevice().getAddress())));
            }

            @Override
            public void onScanFailed(int errorCode) {
                // A failed scan ends the stream with the Android error code in the message, and
                // the scan is not restarted.
                observable.error(new BleDisconnectedException("BLE scan failed with error " + errorCode));
            }
        };
        scanner.startScan(filters, new ScanSettings.Builder().build(), callback);
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                scanner.stopScan(callback);
            }
        };
    }

    /** One advertisement: rssi is the signal strength, scanRecord the advertised bytes, bleDevice the device. */
    public static final class Result {
        public final int rssi;
        public final byte[] scanRecord;
        public final RxBleDevice bleDevice;

        Result(int rssi, byte[] scanRecord, RxBleDevice device) {
            this.rssi = rssi;
            this.scanRecord = scanRecord;
            this.bleDevice = device;
        }
    }
}
