/*
 * Base for a device that acts as a BLE HID peripheral through an Android GATT server. The
 * constructor checks the adapter, advertising support and the server, then builds a HID service
 * and a device-information service. It registers them one after the other with a 2-second pause
 * between, and finally starts a timer that runs a CharacteristicNotifyTimerTask every 20 ms.
 * Subclasses supply the input report and handle written reports. The GattServerCallback and the
 * timer task both receive this instance and share its pending-report queue, connected-device map
 * and report characteristic.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The abstract HID Peripheral class for BLE devices
 *
 */
public abstract class BleHidPeripheral {
    public static final String TAG = BleHidPeripheral.class.getSimpleName();

    /**
     * Each identifier is built from a 16-bit value by ImageUtils.shortToUuid. The services and
     * characteristics created in the constructor use these.
     */
    public static final UUID deviceInfoServiceUuid = ImageUtils.shortToUuid(0x180A);
    public static final UUID manufacturerNameUuid = ImageUtils.shortToUuid(0x2A29);
    public static final UUID modelNumberUuid = ImageUtils.shortToUuid(0x2A24);
    public static final UUID serialNumberUuid = ImageUtils.shortToUuid(0x2A25);
    public static final UUID batteryServiceUuid = ImageUtils.shortToUuid(0x180F);
    public static final UUID batteryLevelUuid = ImageUtils.shortToUuid(0x2A19);

    public static final UUID hidServiceUuid = ImageUtils.shortToUuid(0x1812);
    public static final UUID hidInfoUuid = ImageUtils.shortToUuid(0x2a4a);
    public static final UUID reportMapUuid = ImageUtils.shortToUuid(0x2a4b);
    public static final UUID controlPointUuid = ImageUtils.shortToUuid(0x2a4c);
    public static final UUID reportUuid = ImageUtils.shortToUuid(0x2a4d);
    public static final UUID protocolModeUuid = ImageUtils.shortToUuid(0x2a4e);
    public static final UUID reportReferenceUuid = ImageUtils.shortToUuid(0x2908);
    public static final UUID clientConfigUuid = ImageUtils.shortToUuid(0x2902);

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] HEADER_BYTES = new byte[]{0x11, 0x01, 0x00, 0x03};

    public String manufacturerName = "hid-vendor.example";
    public String deviceName = "BLE HID";
    public String pairingCode = "12345678";

    /**
     * Only the application context is kept, so the peripheral does not hold on to the context
     * passed in.
     */
    public final Context appContext;
    public final Handler mainHandler;

    public final BluetoothLeAdvertiser advertiser;
    /**
     * Set once in the constructor; addServiceToServer refuses to run while it is null.
     */
    public BluetoothGattServer gattServer;

    /**
     * The input Report characteristic: the only one created with PROPERTY_NOTIFY and a
     * client-configuration descriptor.
     */
    public BluetoothGattCharacteristic reportCharacteristic;

    /**
     * A ConcurrentLinkedQueue lets reports be added and removed from different threads without
     * locking.
     */
    public final Queue<byte[]> pendingReports = new ConcurrentLinkedQueue<>();

    /**
     * A plain HashMap keyed by string. getConnectedDevices reads it while holding its monitor, so
     * writers need to lock the same map.
     */
    public final Map<String, BluetoothDevice> connectedDevices = new HashMap<>();

    public final AdvertiseCallback advertiseCallback = new AdvertiseResultCallback();

    /**
     * Initialized before the constructor body runs, so it is ready when openGattServer is called.
     * It receives this peripheral before construction has finished.
     */
    private final BluetoothGattServerCallback gattCallback = new GattServerCallback(this);

    /**
     * Sends the pending reports; the stop task cancels it.
     */
    public Timer timer;

    /**
     * Get the InputReport
     * @return - Byte array of the input report
     */
    protected abstract byte[] getInputReport();

    /**
     * Called when a report is written
     * @param reportData - Report data
     */
    protected abstract void onReportWritten(@NonNull byte[] reportData);

    /**
     * Throws UnsupportedOperationException when any of these is true: there is no adapter,
     * Bluetooth is off, multiple advertisement or the LE advertiser is unavailable, or the GATT
     * server cannot be opened. These checks run in that order before any service is built.
     */
    protected BleHidPeripheral(@NonNull Context context) {
        super();

        this.appContext = context.getApplicationContext();
        this.mainHandler = new Handler(appContext.getMainLooper());
        BluetoothManager manager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);

        BluetoothAdapter adapter = manager.getAdapter();
        if (adapter == null) {
            throw new UnsupportedOperationException("Bluetooth is not available.");
        }
        if (!adapter.isEnabled()) {
            throw new UnsupportedOperationException("Bluetooth is disabled.");
        }

        adapter.isMultipleAdvertisementSupported();
        if (!adapter.isMultipleAdvertisementSupported()) {
            throw new UnsupportedOperationException("Bluetooth LE Advertising not supported on this device.");
        }

        advertiser = adapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            throw new UnsupportedOperationException("Bluetooth LE Advertising not supported on this device.");
        }

        gattServer = manager.openGattServer(appContext, gattCallback);
        if (gattServer == null) {
            throw new UnsupportedOperationException("gattServer is null, check Bluetooth is ON.");
        }

        // HID service
        BluetoothGattService service = new BluetoothGattService(hidServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);

        // HID_INFO
        BluetoothGattCharacteristic info = new BluetoothGattCharacteristic(hidInfoUuid,
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED);
        while (!service.addCharacteristic(info));

        // REPORT_MAP
        BluetoothGattCharacteristic reportMap = new BluetoothGattCharacteristic(reportMapUuid,
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED);
        while (!service.addCharacteristic(reportMap));

        // PROTOCOL_MODE
        BluetoothGattCharacteristic protocolMode = new BluetoothGattCharacteristic(protocolModeUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED | BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED);
        protocolMode.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        while (!service.addCharacteristic(protocolMode));

        // CONTROL_POINT
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(controlPointUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED);
        controlPoint.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        while (!service.addCharacteristic(controlPoint));

        // REPORT (Input)
        BluetoothGattCharacteristic inputReport = new BluetoothGattCharacteristic(reportUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED | BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED);
        // Despite the variable name, this first descriptor is the client-configuration one, preset
        // to ENABLE_NOTIFICATION_VALUE. The variable is then reused for the Report Reference
        // descriptors, which get no value here.
        BluetoothGattDescriptor reportRefDescriptor = new BluetoothGattDescriptor(clientConfigUuid,
                BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED | BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED);
        reportRefDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        inputReport.addDescriptor(reportRefDescriptor);
        reportRefDescriptor = new BluetoothGattDescriptor(reportReferenceUuid,
                BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED | BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED);
        inputReport.addDescriptor(reportRefDescriptor);
        while (!service.addCharacteristic(inputReport));
        // Keeps the input report rather than the feature report, which shares the same UUID.
        reportCharacteristic = inputReport;

        // Add REPORT (Feature)
        BluetoothGattCharacteristic featureReport = new BluetoothGattCharacteristic(reportUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED | BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED);
        featureReport.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        reportRefDescriptor = new BluetoothGattDescriptor(reportReferenceUuid,
                BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED | BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED);
        featureReport.addDescriptor(reportRefDescriptor);
        while (!service.addCharacteristic(featureReport));
        // The HID service is registered first; the device-information service is added only after
        // the pause below.
        addServiceToServer(service);

        // Blocks the constructing thread for 2000 ms, so building the peripheral on the main
        // thread stalls it. An interrupt is logged and construction continues.
        try {Thread.sleep(2000);} catch (InterruptedException e) {FileLogger.logDebug(TAG, e.getMessage());}

        // Device information service
        service = new BluetoothGattService(deviceInfoServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Three read-only characteristics with encrypted read; no values are set on them here.
        addReadCharacteristic(service, manufacturerNameUuid);
        addReadCharacteristic(service, modelNumberUuid);
        addReadCharacteristic(service, serialNumberUuid);
        addServiceToServer(service);

        timer = new Timer();
        // The first run is immediate, then runs follow at a fixed rate of one per 20 ms, about 50
        // per second. With fixed-rate scheduling, late runs are executed back to back to catch up.
        // The Timer's thread is not a daemon and runs until the timer is cancelled.
        timer.scheduleAtFixedRate(new CharacteristicNotifyTimerTask(this), 0, 20);
    }

    /**
     * Used for each device-information characteristic; the parameter name does not limit it to the
     * manufacturer name.
     */
    private static void addReadCharacteristic(@NonNull BluetoothGattService service, @NonNull UUID managerNameUuid) {
        BluetoothGattCharacteristic managerCharacteristic = new BluetoothGattCharacteristic(managerNameUuid,
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED);
        // Adding may fail transiently, so retry until it succeeds
        while(!service.addCharacteristic(managerCharacteristic));
    }

    /**
     * Retries on the calling thread with no delay and no limit, treating an exception like a false
     * result. It returns only after addService reports true.
     */
    private void addServiceToServer(@NonNull BluetoothGattService service) {
        if (gattServer == null) {
            throw new ServerUnavailableException();
        }
        boolean isAdded = false;
        while (!isAdded) {
            try {
                isAdded = gattServer.addService(service);
            } catch (Exception ignored) {
            }
        }
    }

    @NonNull
    public final Set<BluetoothDevice> getConnectedDevices() {
        Set<BluetoothDevice> devices = new HashSet<>();
        synchronized (connectedDevices) {
            devices.addAll(connectedDevices.values());
        }
        return Collections.unmodifiableSet(devices);
    }
}
