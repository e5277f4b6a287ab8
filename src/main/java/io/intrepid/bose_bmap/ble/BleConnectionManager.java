/*
 * Manages one BLE link per Bose device. It connects through the reactive BLE client, turns on
 * notifications for one characteristic, and opens a BMAP session by waiting for a BmapReadyEvent,
 * after which it exchanges BMAP packets. Managers are shared per formatted MAC address in a static
 * map and counted through obtain and release. The last release, or close, tears down the device's
 * event bus, parsers and connection. The connection, listener and session steps each have their
 * own retry counter, which connectToBluetoothDevice resets. Outgoing packets go out whole with a
 * leading zero byte or split into headered segments, while incoming notifications are joined and
 * cut into BMAP packets for the shared BmapInterface.
 */
package io.intrepid.bose_bmap.ble;

import dagger.internal.Preconditions;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.external.productinfo.BmapReadyEvent;
import io.intrepid.bose_bmap.interfaces.BmapInterface;
import io.intrepid.bose_bmap.log.BmapLog;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BaseBoseDevice;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacketLogEntry;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.enums.IndexFileConfiguration;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;
import io.intrepid.bose_bmap.model.factories.AuthenticationPackets;
import io.intrepid.bose_bmap.model.factories.CloudPackets;
import io.intrepid.bose_bmap.model.factories.ControlPackets;
import io.intrepid.bose_bmap.model.factories.DeviceManagementPackets;
import io.intrepid.bose_bmap.model.factories.ProductInfoPackets;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.factories.StatusPackets;
import io.intrepid.bose_bmap.model.factories.WifiPackets;
import io.intrepid.bose_bmap.model.parsers.AdvertisingDataParser;
import io.intrepid.bose_bmap.model.parsers.AudioManagementBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.AuthenticationBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.CloudBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.ControlBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.DeviceManagementBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.ProductInformationBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.SettingsBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.StatusBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.WifiBmapPacketParser;
import io.intrepid.bose_bmap.service.BluetoothService;
import io.intrepid.bose_bmap.service.bmap.BmapInterfaceImplementation;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.BufferEndTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ClientModule;
import unnamed.ConnectionSetup;
import unnamed.ClientComponentBuilder;
import unnamed.ClientComponent;
import unnamed.RxBleClient;
import unnamed.RxBleScanOnSubscribe;
import unnamed.RxBleConnectionState;
import unnamed.RxBleConnection;
import unnamed.OperationTimeout;
import unnamed.BleDisconnectedException;
import unnamed.BleGattException;
import unnamed.ConnectOnSubscribe;
import unnamed.RxBleDevice;
import org.greenrobot.eventbus.EventBus;
import unnamed.BleObservable;
import unnamed.ExecutorScheduler;
import unnamed.Subscription;
import unnamed.OnErrorSentinel;
import unnamed.NotificationLite;
import unnamed.OperatorCast;
import unnamed.BleSchedulers;
import unnamed.BehaviorSubject;
import unnamed.BleSubject;

/**
 * One instance exists per formatted MAC address while it is in DEVICE_MAP. Callers get it from the
 * static obtain and must balance each obtain with release, or end it at once with close.
 */
public class BleConnectionManager {
    public static final int BMAP_LISTENER_RETRIES = 3;
    public static final int BMAP_LISTENER_RETRY_DELAY = 2000;
    public static final int BMAP_SESSION_RETRIES = 3;
    public static final int BMAP_SESSION_RETRY_DELAY = 1000;
    public static final int DEFAULT_BLE_CONNECTION_RETRIES = 5;
    public static final int DEFAULT_BLE_CONNECTION_RETRY_DELAY = 2000;
    public static final int DEFAULT_DISCOVER_SERVICES_DELAY = 1000;
    public static final String TAG = "BleConnectionManager";
    static final UUID RWN_CHARACTERISTIC_UUID = UUID.fromString("D417C028-9818-4354-99D1-2AC09D074591");
    static final UUID SERVICE_UUID = UUID.fromString("0000febe-0000-0000-0000-000000000000");
    /**
     * Offset of the BMAP length byte inside a packet, so a packet takes that byte's value plus 4
     * bytes.
     */
    private static final int BLE_PACKET_HEADER = 3;
    /**
     * Time in milliseconds that openBmapSession waits for a BmapReadyEvent before the session
     * attempt fails.
     */
    private static final long CONNECTION_TIME_OUT = 20000;
    /**
     * Maps formatted MAC address to its shared manager. Guarded by the class lock, and entries are
     * removed only through the static release called from destroy.
     */
    private static final Map<String, BleConnectionManager> DEVICE_MAP = new HashMap<>();
    /**
     * Segment size used by getSegmentedData and getDataFromSegments: 1 header byte plus 19 data
     * bytes.
     */
    private static final int MTU_SIZE = 20;
    private static final int NO_RETRY_SIGNAL = 0;
    private static Context APP_CONTEXT;
    /**
     * Created by the first obtain while DEVICE_MAP is empty and dropped by the static release when
     * the map empties again. It is read under the class lock in receiveDataPackets.
     */
    private static BmapInterfaceImplementation BMAP_INTERFACE;
    private static EventBus BMAP_INTERFACE_BUS;
    private static IndexFileConfiguration INDEX_FILE_CONFIGURATION = IndexFileConfiguration.PRODUCTION;
    private static RxBleClient RX_BLE_CLIENT;
    private static ExecutorScheduler SCHEDULER;
    private final ScannedBoseDevice attachedDevice;
    private final RxBleClient bleClient;
    private final Subscription connectionStateSub;
    private RxBleConnection bleConnection;
    private int bleConnectionMaxRetries;
    private int bleConnectionRetryCount;
    private int bleConnectionRetryDelay;
    private int bmapListenerRetryCount;
    private Subscription bmapListenerSetupSub;
    private Subscription bmapListenerSub;
    private Subscription bmapReadySub;
    private int bmapSessionRetryCount;
    /**
     * Cached result of connectToBluetoothDevice. While it is non-null, later calls return it
     * unchanged and ignore their retry arguments.
     */
    private BleObservable<BleBoseDevice> connectedBleDeviceObservable;
    private BleSubject<BleBoseDevice, BleBoseDevice> connectedBleDevicePublisher;
    private Subscription connectionSub;
    /**
     * Pending retry timer, kept so disconnectFromBluetoothDevice can cancel it before it
     * reconnects.
     */
    private Subscription bleConnectionRetrySub;
    private int discoverServicesDelay;
    private EventBus eventBus;
    /**
     * Set once by close or by the last release. After that, obtain and release on this instance do
     * nothing, so destroy cannot run twice.
     */
    private boolean isClosed;
    /**
     * Last notification stream handed to startListening, kept so handleNotificationError can
     * subscribe to it again.
     */
    private BleObservable<byte[]> notificationPublisher;
    /**
     * Number of outstanding obtain calls. The first call runs initialize and the matching last
     * release runs destroy.
     */
    private int refCount;

    /**
     * The stateObservable and statePublisher field initializers run before this body, so the state
     * subscription below already has a publisher to push into.
     */
    private BleConnectionManager(ScannedBoseDevice attachedDevice, final ExecutorScheduler scheduler, RxBleClient bleClient) {
        this.attachedDevice = attachedDevice;
        this.bleClient = bleClient;
        this.scheduler = scheduler;


        // Watches the library's connection state for this MAC with distinctUntilChanged and
        // converts each value with mapRxBleState before pushing it into statePublisher. Failures
        // only go to logError. This subscription lives until destroy.
        connectionStateSub = bleClient.getBleDevice(attachedDevice.getFormattedMacAddress())
                                      .connectionState
                                      .i()
                                      .distinctUntilChanged()
                                      .v(BleConnectionManager::mapRxBleState)
                                      .z(scheduler)
                                      .O((state) -> statePublisher.onNext(state),
                                          BleConnectionManager::logError);
    }

    /**
     * Builds an array one byte longer with the packet copied from index 1. Index 0 keeps Java's
     * default 0, which under the segment header format means max index 0 and index 0, so the write
     * is a single complete segment. A 5-byte packet becomes 6 bytes.
     */
    private static byte[] asBmapWriteData(byte[] packet) {
        byte[] packetWithReservedByte = new byte[packet.length + 1];
        System.arraycopy(packet, 0, packetWithReservedByte, 1, packet.length);
        return packetWithReservedByte;
    }

    @SuppressWarnings("unused")
    final void callBmapListener(Long time) {
        // Asks the connection for notifications on the RWN characteristic. A ready stream goes to
        // handleListenerReady, and a failure goes to handleListenerError, which may reconnect from
        // scratch.
        bmapListenerSetupSub = bleConnection.setupNotification(RWN_CHARACTERISTIC_UUID)
                                            .z(scheduler)
                                            .O(BleConnectionManager.this::handleListenerReady,
                                                BleConnectionManager.this::handleListenerError);
    }

    private void callConnect() {
        // Each call builds a fresh connect request, so the retry paths can call it again after a
        // failure.
        final RxBleDevice bleDevice = bleClient.getBleDevice(attachedDevice.getFormattedMacAddress());
        OperationTimeout timeUnit = new OperationTimeout(TimeUnit.SECONDS);
        ConnectionSetup connectionTimeout = new ConnectionSetup(timeUnit);
        ConnectOnSubscribe subscribe = new ConnectOnSubscribe(bleDevice, connectionTimeout);
        // The end of this subscription triggers cleanupAfterDisconnect through doOnUnsubscribe, so
        // disconnecting or cancelling the connection also clears listener and session state. A
        // connection goes to handleConnectionReceived and an error to handleConnectionStepError.
        connectionSub = BleObservable.unsafeCreate(subscribe)
                                  .z(scheduler)
                                  .doOnUnsubscribe(BleConnectionManager.this::cleanupAfterDisconnect)
                                  .O(BleConnectionManager.this::handleConnectionReceived,
                                      BleConnectionManager.this::handleConnectionStepError);
    }

    /**
     * Registers nine packet parsers, one per packet family, all keyed by the same MAC so
     * removeBmapPacketBleParsers in destroy can drop them together.
     */
    private static void createParserInstances(String macAddress) {
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            ProductInformationBmapPacketParser.getBleInstance(macAddress, ProductInfoPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            SettingsBmapPacketParser.getBleInstance(macAddress, SettingsPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            StatusBmapPacketParser.getBleInstance(macAddress, StatusPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            DeviceManagementBmapPacketParser.getBleInstance(macAddress, DeviceManagementPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            AudioManagementBmapPacketParser.getBleInstance(macAddress, AudioManagementPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            ControlBmapPacketParser.getBleInstance(macAddress, ControlPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            WifiBmapPacketParser.getBleInstance(macAddress, WifiPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            AuthenticationBmapPacketParser.getBleInstance(macAddress, AuthenticationPackets.FACTORY));
        BmapRequesterInterfaceImplementation.addBmapPacketBleParser(macAddress,
            CloudBmapPacketParser.getBleInstance(macAddress,CloudPackets.FACTORY));

    }

    /**
     * Creates one process-wide single-thread executor on first use and returns it afterwards, so
     * work from every manager made by the public obtain runs on one thread, one task at a time.
     */
    private static synchronized ExecutorScheduler createSingleThreadedScheduler() {
        if (SCHEDULER == null) {
            final ExecutorService single = Executors.newSingleThreadExecutor(runnable ->
                new Thread(TAG) {
                    @Override
                    public void run() {
                        // The priority is set inside run, on the new thread itself, before the
                        // queued work starts.
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        runnable.run();
                    }
                });
            SCHEDULER = BleSchedulers.from(single);
        }
        return SCHEDULER;
    }

    /**
     * Tears down in order: per-MAC bus, parsers, connection and connection observables, then the
     * state subscription. Subscribers see DISCONNECTED before the state subject completes. Last,
     * the manager leaves DEVICE_MAP through the static release, which is safe to enter here
     * because close and release already hold the reentrant class lock.
     */
    private void destroy() {
        final String macAddress = attachedDevice.getFormattedMacAddress();
        EventBusManager.destroyBus(macAddress);
        this.eventBus = null;
        BmapRequesterInterfaceImplementation.removeBmapPacketBleParsers(macAddress);
        disconnectFromBluetoothDevice();
        resetConnectionObservables();
        if (!connectionStateSub.cH()) {
            connectionStateSub.cG();
        }
        // Once the subject has completed, getState returns null instead of a STATE.
        statePublisher.onNext(STATE.DISCONNECTED);
        statePublisher.onCompleted();
        release(attachedDevice);
    }

    /**
     * Joins a list of received segments back into data. Every segment's high nibble must equal
     * list size minus 1, and every low nibble must be in range and appear once, which the
     * seenSegments bit mask tracks. Any mismatch throws IllegalStateException. Segments are placed
     * by index, so list order does not matter. An empty list gives an empty array.
     */
    static byte[] getDataFromSegments(List<byte[]> data) {
        // Need to determine last index for validation purposes
        // Reverse the logic as follows: maxSegmentIndex = (segmentData[0] >>> 4)
        // That is, get left nibble and shift left by 4.
        int maxSegmentIndex = (data.size() - 1) << 4;
        int overallSize = 0;
        int seenSegments = 0;
        for (byte[] segment : data) {
            if ((segment[0] & 0xF0) != maxSegmentIndex) {
                throw new IllegalStateException("Invalid segmented data: Segment-max-index is " +
                    (segment[0] >>> 4) + ", but expected " + (maxSegmentIndex >>> 4));
            }
            if ((segment[0] & 0x0F) <= (maxSegmentIndex >>> 4)
                    && (seenSegments & (1 << (segment[0] & 0x0F))) == 0) {
                seenSegments |= 1 << (segment[0] & 0x0F);
                // Do not count the header with the length
                overallSize += segment.length - 1;
            } else {
                throw new IllegalStateException("Invalid segmented data: Segment-index " +
                    (segment[0] & 0x0F) + " is out of range or repeated");
            }
        }
        // Example: headers 0x20, 0x21, 0x22 with lengths 20, 20, 8 give 19+19+7 = 45 bytes, copied
        // to offsets 0, 19 and 38.
        byte[] dataBytes = new byte[overallSize];
        for (byte[] segment : data) {
            System.arraycopy(segment, 1, dataBytes, (segment[0] & 0x0F) * (MTU_SIZE - 1), segment.length - 1);
        }
        return dataBytes;
    }

    /**
     * Splits data into segments of at most MTU_SIZE bytes, each starting with a header whose high
     * nibble is the last index and low nibble its own index. Four bits cap the format at 16
     * segments, or 304 data bytes. Example: 45 bytes give 2 full segments and 7 left over, so 3
     * segments with headers 0x20, 0x21, 0x22 and lengths 20, 20, 8.
     */
    static byte[][] getSegmentedData(byte[] data) {
        int fullSegmentCount = (data.length / (MTU_SIZE - 1));
        int lastSegmentSize = data.length % (MTU_SIZE - 1);
        int maxElements = fullSegmentCount + (lastSegmentSize == 0 ? 0 : 1);
        byte segmentHeader = (byte) ((maxElements - 1) << 4);
        // The extra byte holds the header of the short last segment. When the length divides
        // evenly by 19, as with 38 bytes, no short segment is made and the header is 0x10.
        if (lastSegmentSize != 0) {
            lastSegmentSize++;
        }
        // Empty input gives maxElements 0 and so an empty array.
        byte[][] segmentedData = new byte[maxElements][];

        int dataChunkIndex = 0;

        int byteIndex;
        for (byteIndex = 0; byteIndex < fullSegmentCount; byteIndex++) {
            byte[] dataChunk = new byte[MTU_SIZE];
            segmentedData[byteIndex] = dataChunk;
            dataChunk[0] = (byte) (segmentHeader | byteIndex);
            System.arraycopy(data, dataChunkIndex, dataChunk, 1, dataChunk.length - 1);
            dataChunkIndex = dataChunkIndex + dataChunk.length - 1;
        }
        if (lastSegmentSize > 0) {
            byte[] dataChunk = new byte[lastSegmentSize];
            segmentedData[byteIndex] = dataChunk;
            dataChunk[0] = (byte) (segmentHeader | byteIndex);
            System.arraycopy(data, dataChunkIndex, dataChunk, 1, lastSegmentSize - 1);
        }
        return segmentedData;
    }

    /**
     * A reconnect happens only for a thrown BleGattException whose status is 133, or for any BleDisconnectedException. The last
     * line always evaluates to false.
     */
    private boolean getShouldRetryBleConnection(Throwable throwable) {
        // Called from handleConnectionStepError only. A false result ends the connection attempt
        // without scheduling a retry.
        if (throwable instanceof BleGattException) {
            BleGattException gatt = (BleGattException) throwable;
            return gatt.status == 133;
        }
        else if (throwable instanceof BleDisconnectedException) {
            String message = ((BleDisconnectedException) throwable).getMessage();
            return true;
        }
        return NO_RETRY_SIGNAL != NO_RETRY_SIGNAL;

    }

    @SuppressWarnings("unused")
    final void handleBmapSessionError(Throwable throwable) {
        throwable.toString();
        if (bmapSessionRetryCount < BMAP_SESSION_RETRIES) {
            final Throwable t = throwable;
            t.toString();
            bmapSessionRetryCount++;
            BleObservable.timer(BMAP_SESSION_RETRY_DELAY, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> BleConnectionManager.this.openBmapSession());
        } else {
            connectedBleDevicePublisher.onError(new Throwable("BMAP session failed to be established"));
            handleConnectionErrorReceived(throwable);
        }
    }

    /**
     * Shared last step of every retry handler: report the error to subscribers, drop the
     * connection and any pending retry, complete and clear the cached observables, and log.
     */
    private void handleConnectionErrorReceived(Throwable throwable) {
        connectedBleDevicePublisher.onError(throwable);
        disconnectFromBluetoothDevice();
        resetConnectionObservables();
        logError(throwable);
    }

    @SuppressWarnings("unused")
    final void handleConnectionStepError(Throwable throwable) {
        throwable.toString();
        if (getShouldRetryBleConnection(throwable)) {
            if (bleConnectionRetryCount < bleConnectionMaxRetries) {
                bleConnectionRetryCount++;
                // Stored so disconnectFromBluetoothDevice can cancel the retry before it fires.
                bleConnectionRetrySub = BleObservable.timer(bleConnectionRetryDelay, TimeUnit.MILLISECONDS)
                        .z(scheduler)
                        .subscribe(aLong -> BleConnectionManager.this.callConnect());
                return;
            }
        }
        connectedBleDevicePublisher.onError(new Throwable("BLE connection step failed, not retrying"));
        handleConnectionErrorReceived(throwable);
    }

    @SuppressWarnings("unused")
    final void handleListenerError(Throwable throwable) {
        throwable.toString();
        if (bmapListenerRetryCount < BMAP_LISTENER_RETRIES) {
            bmapListenerRetryCount++;
            // Drops the current connection subscription first, so cleanupAfterDisconnect runs
            // before the new connect is scheduled.
            disconnectFromBluetoothDevice();
            bleConnectionRetrySub = BleObservable.timer(BMAP_LISTENER_RETRY_DELAY, TimeUnit.MILLISECONDS)
                    .z(scheduler)
                    .subscribe(aLong -> BleConnectionManager.this.callConnect());
        } else {
            connectedBleDevicePublisher.onError(new Throwable("Error while setting up BMAP listener"));
            handleConnectionErrorReceived(throwable);
        }
    }

    @SuppressWarnings("unused")
    final void handleNotificationError(Throwable throwable) {
        Log.e(TAG, "LISTENING ERROR:" + throwable.toString());
        BmapLog.get().log(BmapLog.Level.ERROR, throwable);
        if (notificationPublisher != null) {
            startListening(notificationPublisher);
        }
    }

    /**
     * Only the first call takes effect, storing the application context and configuration and
     * building the client. Later calls are ignored until reset clears RX_BLE_CLIENT.
     */
    public synchronized static void init(Context context, IndexFileConfiguration configuration) {
        if (RX_BLE_CLIENT == null) {
            APP_CONTEXT = context.getApplicationContext();
            INDEX_FILE_CONFIGURATION = configuration;
            ClientComponentBuilder builder = new ClientComponentBuilder();
            builder.clientModule = new ClientModule(APP_CONTEXT);
            Preconditions.checkBuilderRequirement(builder.clientModule, ClientModule.class);
            ClientComponent component = new ClientComponent(builder.clientModule);
            RX_BLE_CLIENT = component.rxBleClient.get();
        }
    }

    /**
     * Run by obtain on the first reference only. destroy undoes both steps.
     */
    private void initialize() {
        final String macAddress = attachedDevice.getFormattedMacAddress();
        eventBus = EventBusManager.busFor(macAddress);
        createParserInstances(macAddress);
    }

    /**
     * Passed to BufferEndTransformer in startListening as the end-of-message test for buffered
     * segments. Example: header 0x22 is last, 0x21 is not, and 0x00 is a one-segment message.
     */
    static boolean isLastDataSegment(byte[] tempByte) {
        // Segment Meta logic
        // |4 Bits|4 Bits|----Data Bytes----|
        // | Z    | n    | Data...          |
        // n = index of current packet
        // Z = maximum index of the packet
        // if n == 0 and Z == 0, EOP (end of packet)
        // if n == Z, EOP
        if (tempByte[0] == 0) {
            return true;
        }
        else {
            // Compare the high nibble (Z) of the header with its low nibble (n)
            return (tempByte[0] >> 4 & 0xF) == (tempByte[0] & 0xF);
        }
    }

    static void logError(Throwable t) {
        Log.e(TAG, t.toString());
        BmapLog.get().log(BmapLog.Level.ERROR, t);
    }

    /**
     * Any state not listed, null included, maps to IDLE.
     */
    static STATE mapRxBleState(RxBleConnectionState state) {
        if (state == RxBleConnectionState.CONNECTING) {
            return STATE.CONNECTING;
        }
        else if (state == RxBleConnectionState.CONNECTED) {
            return STATE.CONNECTED;
        }
        else if (state == RxBleConnectionState.DISCONNECTING) {
            return STATE.DISCONNECTING;
        }
        else if (state == RxBleConnectionState.DISCONNECTED) {
            return STATE.DISCONNECTED;
        }
        else {
            return STATE.IDLE;
        }
    }

    /**
     * Cancels any earlier session wait, then builds a temporary BleBoseDevice with no version and
     * holds a reference to it until the wait subscription ends. The first BmapReadyEvent, or a
     * timeout after CONNECTION_TIME_OUT on the scheduler, ends the wait. On success, a new device
     * carrying the event's bmapVersion goes to handleBmapSessionSuccessful. On failure, the error
     * goes to handleBmapSessionError.
     */
    private void openBmapSession() {
        if (bmapReadySub != null && !bmapReadySub.cH()) {
            bmapReadySub.cG();
        }
        final BleBoseDevice bleDevice = new BleBoseDevice(this, attachedDevice, null);
        bleDevice.obtain();

        bmapReadySub = bleDevice.observeIncomingBmapEvents()
                                .doOnUnsubscribe(bleDevice::release)
                                .o(incomingBmapEvent -> incomingBmapEvent instanceof BmapReadyEvent)
                                .R()
                                .timeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS, null, scheduler)
                                .u(new OperatorCast<>(BmapReadyEvent.class))
                                .v(event -> new BleBoseDevice(this, attachedDevice, event.bmapVersion))
                                .z(scheduler)
                                .O(this::handleBmapSessionSuccessful, this::handleBmapSessionError);
        // The version query is sent only after the wait above is subscribed, so a fast reply
        // cannot arrive before anyone is listening for it.
        bleConnection.getCharacteristic(RWN_CHARACTERISTIC_UUID)
                     .R()
                     .subscribe(characteristic -> {
                         characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                         bleDevice.queryBmapVersion();
                     });
    }

    /**
     * Clears the static setup so init can run again. DEVICE_MAP, SCHEDULER and BMAP_INTERFACE_BUS
     * are left as they are.
     */
    static synchronized void reset() {
        APP_CONTEXT = null;
        INDEX_FILE_CONFIGURATION = IndexFileConfiguration.PRODUCTION;
        RX_BLE_CLIENT = null;
        BMAP_INTERFACE = null;
    }

    /**
     * Completes the device publisher and clears both fields, so the next connectToBluetoothDevice
     * starts a fresh attempt. The null check makes repeated calls harmless.
     */
    private void resetConnectionObservables() {
        if (connectedBleDevicePublisher != null) {
            connectedBleDevicePublisher.onCompleted();
            connectedBleDevicePublisher = null;
            connectedBleDeviceObservable = null;
        }
    }

    /**
     * Returns an error stream instead of throwing when init has not run, unlike the static obtain,
     * which throws.
     */
    public synchronized static BleObservable<ScannedBoseDevice> scanForBoseDevices() {
        final RxBleClient rxBleClient = RX_BLE_CLIENT;
        if (rxBleClient != null) {
            return scanForBoseDevices(rxBleClient);
        }
        else {
            return BleObservable.justError(new IllegalStateException("BleConnectionManager#init was not called earlier."));
        }
    }

    /**
     * Splits a packet for a given segment size, which sendSegmentedBmapPacket sets to its MTU
     * minus 3. fullSegmentCount is really the last index. Example: 45 bytes with MTU 20 give
     * ceil(45/19)-1 = 2 and a last size of 45-38+1 = 8, so chunks of 20, 20 and 8. Example: 38
     * bytes give last index 1 and two 20-byte chunks. Empty input gives an empty list.
     */
    static List<byte[]> segmentPacketData(byte[] packetData, int MTU) {
        List<byte[]> bleData = new ArrayList<>();
        int maxDataSize = MTU - 1;
        int fullSegmentCount = (int) Math.ceil(packetData.length / (double) maxDataSize) - 1;
        int lastSegmentSize = packetData.length - fullSegmentCount * maxDataSize + 1;

        for (int index = 0; index <= fullSegmentCount; index++) {
            byte[] dataChunk = new byte[index == fullSegmentCount ? lastSegmentSize : MTU];
            // The low nibble is masked to four bits, while the high nibble holds the last index.
            dataChunk[0] = (byte) ((fullSegmentCount << 4) | (index & 15));
            System.arraycopy(packetData, index * maxDataSize, dataChunk, 1, dataChunk.length - 1);
            bleData.add(dataChunk);
        }
        return bleData;
    }

    /**
     * Cancels any listener setup still pending, then waits discoverServicesDelay milliseconds
     * before asking for notifications. Zero or a negative value skips the timer and calls
     * callBmapListener at once on the current thread.
     */
    private void setupBmapListener() {
        if (bmapListenerSetupSub != null && !bmapListenerSetupSub.cH()) {
            bmapListenerSetupSub.cG();
        }
        if (discoverServicesDelay > 0) {
            BleObservable<Long> timer = BleObservable.timer(discoverServicesDelay, TimeUnit.MILLISECONDS)
                                                .z(scheduler);
            timer.subscribe(BleConnectionManager.this::callBmapListener);
        }
        else {
            callBmapListener(0L);
        }
    }

    /**
     * Incoming notification chunks are grouped until isLastDataSegment matches, joined by
     * getDataFromSegments, and handed to receiveDataPackets. Errors go to handleNotificationError,
     * which calls this method again with the stored stream.
     */
    private void startListening(BleObservable<byte[]> observable) {
        this.notificationPublisher = observable;
        if (bmapListenerSub != null && !bmapListenerSub.cH()) {
            bmapListenerSub.cG();
        }

        bmapListenerSub = observable.compose(new BufferEndTransformer<>(BleConnectionManager::isLastDataSegment))
                                    .v(BleConnectionManager::getDataFromSegments)
                                    .z(scheduler)
                                    .O(this::receiveDataPackets, this::handleNotificationError);
    }

    /**
     * Runs when the connection subscription ends. Clearing bleConnection makes both send methods
     * fail fast. ActiveConnectionManager is told of the disconnect, and all session and listener
     * subscriptions are cancelled. The device publisher is left as it is.
     */
    public synchronized void cleanupAfterDisconnect() {
        connectionSub = null;
        bleConnection = null;
        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();

        if (connectedDevice != null) {
            connectedDevice.getBleDisconnectionBehaviorRelay().c(true);
        }
        ActiveConnectionManager.onBleDisconnected();
        if (bmapReadySub != null && !bmapReadySub.cH()) {
            bmapReadySub.cG();
            bmapReadySub = null;
        }
        if (bmapListenerSub != null && !bmapListenerSub.cH()) {
            bmapListenerSub.cG();
            bmapListenerSub = null;
        }
        if (bmapListenerSetupSub != null && !bmapListenerSetupSub.cH()) {
            bmapListenerSetupSub.cG();
            bmapListenerSetupSub = null;
        }
    }

    /**
     * Ends the instance no matter how many references remain. Holding the class lock keeps it
     * ordered with obtain and release.
     */
    public void close() {
        synchronized (BleConnectionManager.class) {
            if (!isClosed) {
                isClosed = true;
                refCount = 0;
                destroy();
            }
        }
    }

    public BleObservable<BleBoseDevice> connectToBluetoothDevice() {
        return connectToBluetoothDevice(DEFAULT_BLE_CONNECTION_RETRIES,
            DEFAULT_BLE_CONNECTION_RETRY_DELAY, DEFAULT_DISCOVER_SERVICES_DELAY);
    }

    /**
     * Returns the cached observable while one exists, so concurrent callers share one attempt.
     * Otherwise it stores the retry settings, resets all three retry counters, creates a
     * serialized BehaviorSubject so late subscribers get the latest device, calls obtain on each
     * emitted device, and starts connecting.
     */
    public synchronized BleObservable<BleBoseDevice> connectToBluetoothDevice(int bleConnectionMaxRetries, int bleConnectionRetryDelay, int discoverServicesDelay) {
        if (connectedBleDeviceObservable != null) {
            return connectedBleDeviceObservable;
        }

        this.bleConnectionMaxRetries = bleConnectionMaxRetries;
        this.bleConnectionRetryDelay = bleConnectionRetryDelay;
        this.discoverServicesDelay = discoverServicesDelay;

        bmapSessionRetryCount = bmapListenerRetryCount = bleConnectionRetryCount = 0;
        connectedBleDevicePublisher = BehaviorSubject.<BleBoseDevice>create().toSerialized();
        connectedBleDeviceObservable = connectedBleDevicePublisher.z(scheduler)
                                                                  .k(rxBleBoseDevice -> rxBleBoseDevice.obtain());

        callConnect();
        return connectedBleDeviceObservable;
    }

    /**
     * Cancels the pending retry timer before the connection, so a scheduled reconnect cannot start
     * after this returns. The device publisher is not completed here.
     */
    public synchronized void disconnectFromBluetoothDevice() {
        if (bleConnectionRetrySub != null && !bleConnectionRetrySub.cH()) {
            bleConnectionRetrySub.cG();
        }
        bleConnectionRetrySub = null;
        if (connectionSub != null && !connectionSub.cH()) {
            connectionSub.cG();
        }
        connectionSub = null;
    }

    /**
     * Reads the subject's raw latest notification and returns null when there is none, when it is
     * an error, or once the subject has completed, as it does after destroy.
     */
    public STATE getState() {
        Object nl = stateObservable.state.latest;
        return nl == null || nl instanceof OnErrorSentinel || NotificationLite.isCompleted(nl) ? null : (STATE) NotificationLite.getValue(nl);
    }

    /**
     * Registration happens before the device is emitted, so subscribers already find it in
     * ActiveConnectionManager. The four follow-up requests then go through that manager's
     * BmapInterface.
     */
    public void handleBmapSessionSuccessful(BleBoseDevice bleBoseDevice) {
        // The device is assigned to the active connection manager only after the BMAP session has been established.
        ActiveConnectionManager.onBleConnected(bleBoseDevice, ConnectedBoseDevice.Create(attachedDevice), BMAP_INTERFACE);

        connectedBleDevicePublisher.onNext(bleBoseDevice);

        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();

        if (connectedDevice != null) {
            connectedDevice.getBmapVersionBehaviorRelay().c(bleBoseDevice.getBmapVersion());
        }
        ActiveConnectionManager.getBmapInterface().getAllFunctionBlocks();
        ActiveConnectionManager.getBmapInterface().sendGetCurrentFirmwareVersion();
        ActiveConnectionManager.getBmapInterface().getHardwareRevision();
        ActiveConnectionManager.getBmapInterface().getProductIdVariant();
    }

    /**
     * From here on sendBmapPacket can write, even though the BMAP session is not open yet.
     */
    public void handleConnectionReceived(RxBleConnection bleConnection) {
        this.bleConnection = bleConnection;
        setupBmapListener();
    }

    /**
     * Listening starts before the session opens, so the reply carrying the BmapReadyEvent has a
     * path into the parsers.
     */
    public void handleListenerReady(BleObservable<byte[]> observable) {
        startListening(observable);
        openBmapSession();
    }

    /**
     * The subject starts at IDLE.
     */
    public BleObservable<STATE> observeState() {
        return stateObservable.i();
    }

    public void obtain() {
        synchronized (BleConnectionManager.class) {
            if (!isClosed) {
                if (refCount++ == 0) {
                    initialize();
                }
            }
        }
    }

    /**
     * Cuts a joined message into BMAP packets. Byte mark+3 is the payload length, and a packet
     * spans that value plus 4 bytes. Example: 10 bytes with data[3] = 2 give a 6-byte packet and
     * mark 6. Parsing stops when fewer than 4 bytes remain or a packet would run past the end, and
     * those trailing bytes are dropped.
     */
    public void receiveDataPackets(byte[] data) {
        int dataLength = data.length;
        int mark = 0;
        while (mark + BLE_PACKET_HEADER < dataLength) {
            int packetSize = (data[mark + BLE_PACKET_HEADER] & 0xff) + 4;
            if (mark + packetSize <= dataLength) {
                byte[] packetArray = new byte[packetSize];
                System.arraycopy(data, mark, packetArray, 0, packetSize);
                BmapPacket bmapPacket = new BmapPacket(packetArray);
                BmapInterface bmapInterface;
                // BMAP_INTERFACE is swapped under the class lock by the static obtain and release,
                // so it is read under the same lock. When it is null, the packet is skipped but
                // parsing still moves on.
                synchronized (BleConnectionManager.class) {
                    bmapInterface = BMAP_INTERFACE;
                }
                if (bmapInterface != null) {
                    bmapInterface.parseBleBmapPacket(attachedDevice.getFormattedMacAddress(), bmapPacket);
                }
                mark += packetSize;
            }
            else {
                return;
            }

        }
    }

    /**
     * Example: two obtain calls give refCount 2. The first release leaves 1 and the second reaches
     * 0 and runs destroy.
     */
    public void release() {
        synchronized (BleConnectionManager.class) {
            if (!isClosed) {
                if (--refCount == 0) {
                    isClosed = true;
                    destroy();
                }
            }
        }
    }

    /**
     * Fails with an error stream when no connection is set. Otherwise it writes the whole packet
     * behind a leading zero byte, with logSentPacket and logError attached to the write.
     */
    public synchronized BleObservable<byte[]> sendBmapPacket(final BmapPacket bmapPacket) {
        if (bleConnection == null) {
            final IllegalStateException exception = new IllegalStateException("Write failed because connection was not established");
            logError(exception);
            return BleObservable.justError(exception);
        }

        return bleConnection.writeCharacteristic(RWN_CHARACTERISTIC_UUID, asBmapWriteData(bmapPacket.getPacket()))
                            .k(value -> bmapPacket.logSentPacket(BmapPacketLogEntry.Transport.BLE))
                            .j(BleConnectionManager::logError);
    }

    /**
     * Segments are chained with BleObservable.concat in list order, starting with segment 0.
     * Example: a reported MTU of 23 gives 20-byte segments carrying 19 data bytes each.
     */
    public synchronized BleObservable<byte[]> sendSegmentedBmapPacket(final BmapPacket bmapPacket) {
        if (bleConnection != null) {
            // The segment size is 3 less than the value returned by bleConnection.getMtu().
            List<byte[]> segmentedData = segmentPacketData(bmapPacket.getPacket(), bleConnection.getMtu() - 3);
            BleObservable<byte[]> sendPackets = bleConnection.writeCharacteristic(RWN_CHARACTERISTIC_UUID, segmentedData.get(0));
            for (int i = 1; i < segmentedData.size(); i++) {
                sendPackets = BleObservable.concat(sendPackets, bleConnection.writeCharacteristic(RWN_CHARACTERISTIC_UUID, segmentedData.get(i)));
            }
            return sendPackets.k(bmapPacket::logSentSegmentedPacket)
                              .j(BleConnectionManager::logError);
        }
        else {
            final IllegalStateException exception = new IllegalStateException("Write failed because connection was not established");
            logError(exception);
            return BleObservable.justError(exception);
        }
    }

    /**
     * When the last device leaves the map, BMAP_INTERFACE is unregistered from its bus and
     * dropped, so the next obtain creates a new one.
     */
    private static synchronized void release(final BaseBoseDevice bleBoseDevice) {
        DEVICE_MAP.remove(bleBoseDevice.getFormattedMacAddress());
        if (BMAP_INTERFACE != null && DEVICE_MAP.isEmpty()) {
            BMAP_INTERFACE_BUS.unregister(BMAP_INTERFACE);
            BMAP_INTERFACE = null;
        }
    }

    public static BleConnectionManager obtain(ScannedBoseDevice bleBoseDevice) {
        return obtain(bleBoseDevice, createSingleThreadedScheduler());
    }

    /**
     * Reuses the manager for the MAC if one is mapped, or creates and maps a new one, then adds
     * one reference. A destroyed manager has already left the map, so a new one is made. Throws
     * when init has not run.
     */
    static synchronized BleConnectionManager obtain(final ScannedBoseDevice bleBoseDevice, final ExecutorScheduler scheduler) {
        if (RX_BLE_CLIENT != null) {
            if (BMAP_INTERFACE == null && DEVICE_MAP.isEmpty()) {
                BMAP_INTERFACE_BUS = EventBusManager.getInstance().getNormalBus();
                BMAP_INTERFACE = new BmapRequesterInterfaceImplementation(APP_CONTEXT, INDEX_FILE_CONFIGURATION, BMAP_INTERFACE_BUS);
            }
            BleConnectionManager bleConnectionManager = DEVICE_MAP.get(bleBoseDevice.getFormattedMacAddress());
            if (bleConnectionManager == null) {
                bleConnectionManager = new BleConnectionManager(bleBoseDevice, scheduler, RX_BLE_CLIENT);
                DEVICE_MAP.put(bleBoseDevice.getFormattedMacAddress(), bleConnectionManager);
            }
            bleConnectionManager.obtain();
            return bleConnectionManager;
        }
        else {
            throw new IllegalStateException("BleConnectionManager#init was not called earlier.");
        }
    }

    /**
     * Scans with an empty service UUID array and keeps only results that
     * BluetoothService.isBoseDevice accepts, each parsed into a ScannedBoseDevice from address,
     * name, RSSI and scan record.
     */
    private static BleObservable<ScannedBoseDevice> scanForBoseDevices(RxBleClient rxBleClient) {
        UUID[] serviceUuids = new UUID[0];
        return BleObservable.unsafeCreate(new RxBleScanOnSubscribe(rxBleClient, serviceUuids))
                          .o(scanResult -> BluetoothService.isBoseDevice(scanResult.scanRecord))
                          .v(scanResult -> AdvertisingDataParser.parseAdvertisingData(
                              scanResult.bleDevice.bluetoothDevice.getAddress(),
                              scanResult.bleDevice.bluetoothDevice.getName(),
                              scanResult.rssi,
                              scanResult.scanRecord));
    }

    /**
     * Replaces the client directly, leaving context and configuration as they are.
     */
    static synchronized void init(RxBleClient rxBleClient) {
        RX_BLE_CLIENT = rxBleClient;
    }

    private final ExecutorScheduler scheduler;
    /**
     * Holds the latest STATE, starting at IDLE. getState reads it and observeState exposes it.
     */
    private final BehaviorSubject<STATE> stateObservable = BehaviorSubject.create(STATE.IDLE, true);
    /**
     * Serialized view used for every state push, including those from the constructor subscription
     * and destroy.
     */
    private final BleSubject<STATE, STATE> statePublisher = stateObservable.toSerialized();

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * IDLE is both the starting value and the fallback of mapRxBleState.
     */
    public enum STATE {
        IDLE,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED,
    }
}
