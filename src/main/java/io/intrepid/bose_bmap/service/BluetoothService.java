package io.intrepid.bose_bmap.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;

import io.intrepid.bose_bmap.BluetoothConnectionReceiver;
import io.intrepid.bose_bmap.BluetoothEnabledReceiver;
import io.intrepid.bose_bmap.LocationEnabledReceiver;
import io.intrepid.bose_bmap.ble.BleConnectionManager;
import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.log.BmapLog;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.IndexFileConfiguration;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.service.os_compat.ScanRecord;
import io.intrepid.bose_bmap.utils.FilterProductUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.BleObservable;
import unnamed.ExecutorScheduler;
import unnamed.AndroidSchedulers;
import unnamed.BleSchedulers;

/**
 * <p>
 * A wrapper around {@link BluetoothServiceCore} which allows it to serve as an
 * actual android service
 *
 */
public class BluetoothService extends Service implements BluetoothServiceCore.Callbacks {

    /**
     * This fixed set is passed to FilterProductUtils on every start. Unlike the other filters, no
     * intent extra can change it.
     */
    private static final EnumSet<BoseProductId> ONLY_FMB_ALLOWED_PRODUCT_IDS = EnumSet.of(BoseProductId.LEVI, BoseProductId.ICE);
    /**
     * An extra containing the IDs of the products to block for connection. This is provided on
     * {@link #onStartCommand(Intent, int, int)} in order to configure the filters for the service
     */
    public static final String CONNECTION_BLOCKED_PRODUCT_IDS_EXTRA = "CONNECTION_BLOCKED_PRODUCT_IDS_EXTRA";

    /**
     * An extra containing the IDs of the products to block for carousel. This is provided on
     * {@link #onStartCommand(Intent, int, int)} in order to configure the filters for the service
     */
    public static final String CAROUSEL_BLOCKED_PRODUCT_IDS_EXTRA = "CAROUSEL_BLOCKED_PRODUCT_IDS_EXTRA";

    /**
     * An extra containing the IDs of the <strong>only</strong> products to allow for connection. This
     * value is provided in {@link #onStartCommand(Intent, int, int)} in order to configure the filters for the service
     */
    public static final String ONLY_CONNECTION_ALLOWED_PRODUCT_IDS_EXTRA = "ONLY_CONNECTION_ALLOWED_PRODUCT_IDS_EXTRA";

    /**
     * An extra containing the IDs of the <strong>only</strong> products to allow for carousel. This
     * value is provided in {@link #onStartCommand(Intent, int, int)} in order to configure the filters for the service
     */
    public static final String ONLY_CAROUSEL_ALLOWED_PRODUCT_IDS_EXTRA = "ONLY_CAROUSEL_ALLOWED_PRODUCT_IDS_EXTRA";

    /**
     * A boolean extra which tells the service to stop itself after the application is removed from the recent
     * tasks overview. This extra defaults to <code>true</code> on {@link #onStartCommand(Intent, int, int)} if not specified
     */
    public static final String STOP_SELF_ON_APP_REMOVED_IDS_EXTRA = "STOP_SELF_ON_APP_REMOVED_IDS_EXTRA";

    /**
     * An extra containing the desired {@link IndexFileConfiguration} that you wish to use for the BLE connections
     * initiated by this code. This is provided via {@link #onStartCommand(Intent, int, int)}
     */
    public static final String INDEX_FILE_CONFIGURATION_EXTRA = "INDEX_FILE_CONFIGURATION_EXTRA";

    /**
     * An extra containing the {@link Notification} that will be shown when updating firmware.
     * The actual notification needs to be created by the client code
     */
    public static final String FIRMWARE_UPDATE_NOTIFICATION = "FIRMWARE_UPDATE_NOTIFICATION";

    /**
     * The core logic that is stored in this service, separated out from the service code
     */
    private BluetoothServiceCore bluetoothServiceCore;

    /**
     * The notification to display when the firmware is being updated
     */
    private Notification firmwareNotification;

    /**
     * This corresponds to the receivers that are registered with this service
     */
    private List<BroadcastReceiver> receivers = new ArrayList<>();

    /**
     * The scheduler to use for IO
     */
    private ExecutorScheduler ioScheduler = BleSchedulers.io();

    /**
     * The scheduler to use for timed tasks
     */
    private ExecutorScheduler timerScheduler = BleSchedulers.computation();

    /**
     * The main scheduler for updating the UI
     */
    private ExecutorScheduler mainThreadScheduler = AndroidSchedulers.INSTANCE.mainThreadScheduler;

    /**
     * Whether or not the service should stop when the app is removed from the Recent Tasks overview
     */
    private boolean shouldStopSelfOnAppRemoved = true;

    /**
     * The Bluetooth adapter of the phone
     */
    private BluetoothAdapter bluetoothAdapter;

    private final BmapLog logger = BmapLog.get();

    /**
     * Compared against the upper 32 bits of each advertised service UUID, never the full 128-bit
     * value.
     */
    private static final long BOSE_DUOBYTE_MSB = 65214L;

    /**
     * Checks if the given scan record belongs to a supported device
     *
     * @param scanRecord the byte[] to parse to determine if it belongs to a supported device
     * @return <code>true</code> if the byte[] corresponds to a supported device, and <code>false</code> otherwise
     */
    public static boolean isBoseDevice(byte[] scanRecord) {
        // A record that cannot be parsed comes back as null and counts as not supported.
        final ScanRecord record = ScanRecord.parseFromBytes(scanRecord);

        if (record == null) {
            return false;
        }

        // a supported device advertises a service UUID whose upper bits match BOSE_DUOBYTE_MSB
        if (record.getServiceUuids() == null || record.getServiceUuids().isEmpty()) {
            return false;
        } else {
            for (final ParcelUuid uuid : record.getServiceUuids()) {
                // The shift keeps the first 8 hex digits. For 0000180F-0000-1000-8000-00805F9B34FB
                // the result is 0x180F, i.e. 6159. The shift is signed, so a UUID starting with 8
                // to F gives a negative value and never matches.
                final long mostSigBits = uuid.getUuid().getMostSignificantBits() >> 32;
                if (mostSigBits == BOSE_DUOBYTE_MSB) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Initializes the values for the product id filters that get passed from the provided intent
     *
     * @param intent the intent coming in. It <strong>must</strong> have data in order for this to work
     */
    private void setupFilterValues(final Intent intent) {
        // Each extra may be absent. getSerializableExtra then returns null, and that null is
        // passed on to FilterProductUtils. A value that is not an EnumSet fails here with
        // ClassCastException.
        final EnumSet<BoseProductId> connectionProductsIdsToBlock = (EnumSet<BoseProductId>) intent.getSerializableExtra
                (CONNECTION_BLOCKED_PRODUCT_IDS_EXTRA);

        final EnumSet<BoseProductId> carouselProductIdsToBlock = (EnumSet<BoseProductId>) intent.getSerializableExtra
                (CAROUSEL_BLOCKED_PRODUCT_IDS_EXTRA);

        final EnumSet<BoseProductId> connectionProductIdsToAllow = (EnumSet<BoseProductId>) intent.getSerializableExtra
                (ONLY_CONNECTION_ALLOWED_PRODUCT_IDS_EXTRA);

        final EnumSet<BoseProductId> carouselProductIdsToAllow = (EnumSet<BoseProductId>) intent.getSerializableExtra
                (ONLY_CAROUSEL_ALLOWED_PRODUCT_IDS_EXTRA);

        FilterProductUtils.setConnectingProductIds(connectionProductsIdsToBlock, connectionProductIdsToAllow);
        FilterProductUtils.setCarouselProductIds(carouselProductIdsToBlock, carouselProductIdsToAllow);
        FilterProductUtils.setFmbAllowedProductIds(ONLY_FMB_ALLOWED_PRODUCT_IDS);
    }

    @Override
    public void closeBluetoothProfileProxy(final int a2dpQualifier, final BluetoothProfile proxy) {
        bluetoothAdapter.closeProfileProxy(a2dpQualifier, proxy);
    }

    @Override
    public void displayFirmwareNotification(final int notificationId) {
        ((NotificationManager) (getSystemService(Context.NOTIFICATION_SERVICE))).notify(notificationId, firmwareNotification);
    }

    @Override
    public boolean getBluetoothProfileProxy(final BluetoothProfile.ServiceListener serviceListener, final int profileType) {
        // The service is passed as the Context. The proxy arrives later through serviceListener,
        // and the return value only says whether the request was accepted.
        return bluetoothAdapter.getProfileProxy(this, serviceListener, profileType);
    }

    @Override
    public BluetoothDeviceHolder getRemoteDeviceFromMacAddress(final ScannedBoseDevice scannedBoseDevice) {

        // getRemoteDevice needs an address of the form 00:11:22:AA:BB:CC and throws
        // IllegalArgumentException for an invalid one.
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(scannedBoseDevice.getFormattedMacAddress());
        // Every holder method delegates to this one BluetoothDevice. getDevice exposes it for
        // calls the holder does not wrap, such as the reflective connect.
        return new BluetoothDeviceHolder() {
            @Override
            public void createBond() {
                device.createBond();
            }

            @Override
            public String getAddress() {
                return device.getAddress();
            }

            @Override
            public int getBondState() {
                return device.getBondState();
            }

            @Override
            public int getConnectionState(BluetoothProfile proxy) {
                return proxy.getConnectionState(device);
            }

            @Override
            public BluetoothDevice getDevice() {
                return device;
            }
        };
    }

    /**
     * Interface representing a BluetoothDevice.
     */
    public interface BluetoothDeviceHolder {
        /**
         * see {@link BluetoothDevice#createBond()}
         */
        void createBond();

        /**
         * see {@link BluetoothDevice#getAddress()}
         */
        String getAddress();

        /**
         * see {@link BluetoothDevice#getBondState()}
         */
        int getBondState();

        /**
         * Gets the connection state of the provided proxy and the given device.
         *
         * @param proxy the proxy to check the connection state of
         * @return the connection state
         */
        int getConnectionState(final BluetoothProfile proxy);

        /**
         * Gives access to the wrapped {@code BluetoothDevice}.
         */
        BluetoothDevice getDevice();
    }

    @Override
    public void manuallyConnectProxy(final BluetoothProfile proxy, final BluetoothDeviceHolder device) {
        try {
            // connect(BluetoothDevice) is not declared on BluetoothProfile, so it is looked up on
            // the proxy's runtime class. Any failure is logged and not rethrown, whether the
            // method is missing or throws inside.
            final Method m = proxy.getClass().getMethod("connect", BluetoothDevice.class);
            m.invoke(proxy, device.getDevice());
        } catch (final Exception e) {
            logger.log(BmapLog.Level.ERROR, e, "BluetoothService", "Unable to manually connect to proxy.");
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no binder, but the core is still told about the
        // bind. bluetoothServiceCore is created in onStartCommand, so this relies on a start
        // having come first.
        bluetoothServiceCore.onBind();
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The core is created in onStartCommand, so a service destroyed before any start has no
        // core to tear down.
        if (bluetoothServiceCore != null) {
            bluetoothServiceCore.onDestroy();
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // START_REDELIVER_INTENT below makes the system resend the last intent after the service
        // is killed. That redelivery is declined here, and NOT_STICKY keeps the service from being
        // restarted again.
        if (flags == START_FLAG_REDELIVERY) {
            return Service.START_NOT_STICKY;
        }
        // extract the index file configuration
        final int value = intent.getIntExtra(INDEX_FILE_CONFIGURATION_EXTRA, IndexFileConfiguration.PRODUCTION.getValue());
        // The same config goes to BleConnectionManager and, on the first start, to the core's
        // requester.
        final IndexFileConfiguration config = IndexFileConfiguration.getByValue(value);
        BleConnectionManager.init(this, config);

        // Filters are reapplied on every start. A later intent replaces the earlier filter sets,
        // and absent extras pass null.
        setupFilterValues(intent);

        // Defaults to true when absent, matching the field's initial value.
        shouldStopSelfOnAppRemoved = intent.getBooleanExtra(STOP_SELF_ON_APP_REMOVED_IDS_EXTRA, true);

        // gets the notification to show during firmware updates
        firmwareNotification = intent.getParcelableExtra(FIRMWARE_UPDATE_NOTIFICATION);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // The core is built on the first start only. Later starts refresh the filters,
        // notification and adapter but keep the same core, SppConnectionManager and requester.
        if (bluetoothServiceCore == null) {
            // set up the core service
            final BmapRequesterInterfaceImplementation bmapInterface = new BmapRequesterInterfaceImplementation(this, config,
                    EventBusManager.getInstance().getNormalBus());
            // Its constructor registers it on the default event bus, so each instance created adds
            // another subscriber.
            final SppConnectionManager sppConnectionManager = new SppConnectionManager();
            bluetoothServiceCore = new BluetoothServiceCore(sppConnectionManager, bmapInterface, EventBus.getDefault(),
                    mainThreadScheduler, timerScheduler, ioScheduler, Build.VERSION.SDK_INT, this);
        }
        bluetoothServiceCore.onStartCommand();
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Sending STOP_SELF_ON_APP_REMOVED_IDS_EXTRA as false keeps the service running after the
        // app is swiped away.
        if (shouldStopSelfOnAppRemoved) {
            stopSelf();
        }
    }

    @Override
    public void registerReceivers() {
        // Each receiver is kept in receivers so unregisterReceivers can remove exactly the ones
        // registered here.
        BluetoothConnectionReceiver bcr = new BluetoothConnectionReceiver();
        // This one receiver handles bond changes as well as A2DP and headset connection changes.
        final IntentFilter intf = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intf.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        intf.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(bcr, intf);
        receivers.add(bcr);

        BluetoothEnabledReceiver ber = new BluetoothEnabledReceiver();
        registerReceiver(ber, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        receivers.add(ber);

        LocationEnabledReceiver ler = new LocationEnabledReceiver();
        registerReceiver(ler, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        receivers.add(ler);
    }

    @Override
    public void setMusicShareFilters(final ProductType productType, final BoseProductId productId,
                                     final String onlyAllowedMacAddress, final ArrayList<MusicShareMode> allowedModes) {
        FilterProductUtils.setOnlyAllowedMusicShareProductType(productType);
        FilterProductUtils.setOnlyAllowedMusicShareProductId(productId);
        FilterProductUtils.setBlockedMusicShareMacAddress(onlyAllowedMacAddress);
        FilterProductUtils.setOnlyAllowedMusicShareModes(allowedModes);
    }

    @Override
    public BleObservable<ScannedBoseDevice> startDiscovery() {
        // Carousel filtering looks only at the product id, while the music-share check receives
        // the whole scanned device.
        return BleConnectionManager.scanForBoseDevices().o(device -> FilterProductUtils.canShowInCarousel(device.getBoseProductId()));
    }

    @Override
    public BleObservable<ScannedBoseDevice> startMusicShareDiscovery() {
        return BleConnectionManager.scanForBoseDevices().o(device -> FilterProductUtils.canShowInMusicShareCarousel(device));
    }

    @Override
    public void stop() {
        stopSelf();
    }

    @Override
    public void unregisterReceivers() {
        for (final BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
    }
}
