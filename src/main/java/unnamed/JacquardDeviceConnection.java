/*
 * Manages one Bluetooth LE GATT link to a Jacquard device and acts as its GATT callback, pushing
 * read or changed characteristics into characteristicSubject, from which the integer, string,
 * response and notification streams are picked out by characteristic UUID. getOrCreate hands back
 * the registered connection for a device rather than building another. A connected state triggers
 * service discovery, after which onServicesDiscovered decides whether negotiateDevice runs the
 * handshake. Requests get a rolling id and are split into packets, then scheduled on the session's
 * job queue, while raw GATT operations go through gattOperations, advanced from the read and write
 * callbacks. disconnect marks the object a zombie, cancels its subscriptions, closes the GATT and
 * unregisters it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Pair;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * This class provides an interface to the bluetooth connection with a Jacquard Gear
 */
public final class JacquardDeviceConnection extends BluetoothGattCallback {
    /** Static extension registry for JQP extensions. */
    public static final ExtensionRegistryLite EXTENSION_REGISTRY = ExtensionRegistryLite.newInstance();

    static {
        // Runs once at class load, so the registry can be handed to protobuf parsing to resolve
        // JacquardProtocol extension fields.
        JacquardProtocol.registerAllExtensions(EXTENSION_REGISTRY);
    }

    /** Used for logging. */
    public static final String TAG = JacquardDeviceConnection.class.getSimpleName();

    /** Set of live connections, one per device. */
    public static final Set<JacquardDeviceConnection> connections = new HashSet<>();

    /** Mask values indexed by a nibble, used in {@link #mixKey(byte[], byte[])}. */
    private static final int[] MASK_TABLE = new int[] {
        0x00, 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80, 0xc0, 0xe0, 0xf0, 0xf8, 0xfc, 0xfe,
        0xff
    };

    /** Matches values of the form d1-d2-X-d3 and captures X. */
    public static final Pattern ADDRESS_PATTERN = Pattern.compile("^\\w+-\\w+-(\\w+)-\\w+$");

    /** Set once this connection is torn down; later connection state changes are ignored. */
    public volatile boolean zombie;

    /** The {@link BluetoothGatt} object for communicating. */
    public BluetoothGatt gatt;

    /** The command characteristic */
    public BluetoothGattCharacteristic commandCharacteristic;

    /**
     * When true, requestDeviceInfo sends the plain DEVICE_INFO command for every component instead
     * of the per-component command.
     */
    public boolean protocolV1 = false;

    /** The request id provider */
    final AtomicInteger requestId = new AtomicInteger(0);

    /** {@code true} once negotiation has started for the current connection. */
    private boolean negotiated = false;

    /** The device info subject from a connection */
    public Observable2<Set<Component>> deviceInfoSubject = null;

    /** Emits {@code false} when the connection goes down. */
    Observable2<Boolean> connectedState = Observable2.empty();

    /** Guards updates to {@link #gatt}. */
    private Lock stateLock = new ReentrantLock(true);

    /** Stream of characteristics that were read or changed. */
    final Observable2<BluetoothGattCharacteristic> characteristicSubject =
        Observable2.empty();

    final FailureInjector executor = FailureInjector.INSTANCE;

    final Observable2<RawInput> connectionSubject =
        Observable2.create(new SharedInputObservable(this));

    /**
     * This is the primary integer values coming out of the gear
     */
    final Observable2<Integer> integerValues = characteristicSubject
        .takeWhile(characteristicFilter(GattUuids.INT_VALUE_CHARACTERISTIC))
        .flatMap(ResponseMappers.characteristicIntValue)
        .cache();

    /**
     * This is the primary string values coming out of the gear
     */
    final Observable2<String> stringValues = characteristicSubject
        .takeWhile(characteristicFilter(GattUuids.STRING_VALUE_CHARACTERISTIC))
        .flatMap(ResponseMappers.characteristicStringValue)
        .cache();

    /** Parsed packets from the response characteristic. */
    final Observable2<Pair<AuditConfigProto, byte[]>> responsePairs;

    /** A reference to the tag repository */
    public final JacquardBleManager adapterManager;

    /** The Bluetooth device for this gear. */
    public final BluetoothDevice device;

    /** Constructed prefix for logging * */
    public final String logPrefix;

    /** The queue of {@link BluetoothGatt} read/write operations. */
    public final GattCommandQueue gattOperations;

    /** Subscription to adapter state changes. */
    private Subscription connectionSubscription;

    /** Subscription to events of this device. */
    private Subscription retrySubscription;

    /** The reactive stream for notification packets. */
    final Observable2<JacquardProtocol.Notification> notifications;

    /** The Gear session for this instance. */
    public final JqDevice session;

    /** The response packet logger */
    public NamedChannel responseLogger;

    /** The notification packet logger */
    public NamedChannel notificationLogger;

    /**
     * Field initializers have already built integerValues and stringValues from
     * characteristicSubject before this body runs. The session is created last because both packet
     * loggers take their payload size from it.
     */
    public JacquardDeviceConnection(BluetoothDevice device, JacquardBleManager adapterManager) {
        // Just always subscribe to strings.
        stringValues.subscribe();

        // Responses arrive on characteristic E; each is mapped, kept only if it passes the
        // bytes-response filter, and parsed into a config and payload pair.
        responsePairs = characteristicSubject
            .takeWhile(characteristicFilter(JacquardUuids.CHARACTERISTIC_UUID_E))
            .map(new NotificationMapper(this, 2))
            .takeWhile(GearEventFilter.bytesResponseFilter)
            .map(ResponseMappers.parseAuditConfig)
            .refCount();

        characteristicSubject
            .takeWhile(characteristicFilter(JacquardUuids.CHARACTERISTIC_UUID_F))
            .map(new NotificationMapper(this, 3))
            .takeWhile(GearEventFilter.bytesResponseFilter)
            .flatMap(ResponseMappers.moduleNotificationFilter)
            .refCount();

        // Runs under the same monitor getOrCreate already holds, so a lookup followed by
        // construction there cannot race with another caller for the same device.
        synchronized (connections) {
            connections.add(this);
        }

        this.adapterManager = adapterManager;
        this.device = device;
        // The identity hash as 0x plus eight hex digits, a slash, the device address and a
        // trailing space, which tells apart two connection objects for one address.
        this.logPrefix =
            String.format("0x%08x/%s ", System.identityHashCode(this), device.getAddress());
        this.gattOperations = new GattCommandQueue();
        // Kept so that disconnect can cancel the adapter-state handling for this device.
        this.connectionSubscription = adapterManager.adapterStates
            .subscribe(new AdapterStateHandler(this, device, adapterManager));

        // Only events passing DeviceAddressPredicate for this device reach
        // UnpairCleanupSubscriber; disconnect cancels this subscription as well.
        this.retrySubscription = adapterManager.deviceSubject
            .takeWhile(new DeviceAddressPredicate(device))
            .subscribe(new UnpairCleanupSubscriber(this));

        // Notifications subject
        notifications = characteristicSubject
            .takeWhile(characteristicFilter(JacquardUuids.CHARACTERISTIC_UUID_F))
            .map(new NotificationMapper(this, 4))
            .takeWhile(GearEventFilter.bytesResponseFilter)
            .flatMap(new NotificationMapper(this))
            .refCount();

        session = new JqDevice(this, Observable2.empty());
        this.responseLogger = new NamedChannel("JQResponse", session.getPayloadSize());
        this.notificationLogger = new NamedChannel("JQNotification", session.getPayloadSize());
    }

    /**
     * Lookup and creation run under one lock on connections; findByDevice takes the same monitor
     * again, which Java allows because monitors are reentrant. An existing match is returned as is
     * and the manager argument is then unused; otherwise the new connection registers itself in
     * its constructor.
     */
    public static JacquardDeviceConnection getOrCreate(
        BluetoothDevice device, JacquardBleManager manager) {
        synchronized (connections) {
            JacquardDeviceConnection connection = findByDevice(device);
            if (connection != null) {
                return connection;
            } else {
                return new JacquardDeviceConnection(device, manager);
            }
        }
    }

    protected static ItemPredicate<BluetoothGattCharacteristic> characteristicFilter(
        UUID filter) {
        return new CharacteristicUuidPredicate(filter);
    }

    /**
     * The answer reflects the set only while findByDevice holds the lock and can change right
     * after.
     */
    static boolean hasConnection(BluetoothDevice device) {
        return findByDevice(device) != null;
    }

    /**
     * Adds masks into key in place: for each of the first eight address bytes, the high nibble
     * indexes MASK_TABLE for key[2i] and the low nibble for key[2i+1], so key needs at least 16
     * bytes and address at least 8. The & 0xf keeps four bits even when the shift sign-extends a
     * negative byte, and the compound += narrows, so sums wrap within a byte. For example, a byte
     * with nibbles 3 and 10 adds MASK_TABLE[3] to key[0] and MASK_TABLE[10] to key[1].
     */
    public static final void mixKey(byte[] key, byte[] address) {
        for (int i = 0; i < 8; i++) {
            key[2 * i] += MASK_TABLE[(address[i] >> 4) & 0xf] & 0xff;
            key[2 * i + 1] += MASK_TABLE[(address[i]) & 0xf] & 0xff;
        }
    }

    /**
     * Linear scan using BluetoothDevice.equals; null when no registered connection matches.
     */
    private static JacquardDeviceConnection findByDevice(BluetoothDevice device) {
        synchronized (connections) {
            for (JacquardDeviceConnection connection : connections) {
                if (device.equals(connection.device)) {
                    return connection;
                }
            }
            return null;
        }
    }

    /**
     * Initialize or reinitialize the device.
     *
     * @param gatt the {@link BluetoothGatt} object for this BTLE device.
     */
    private final void negotiateDevice(BluetoothGatt gatt) {
        final String tag = JacquardDeviceConnection.TAG;

        Logger.logVerbose(tag, "negotiatedDevice status " + negotiated);

        // Runs once per connection: onConnectionStateChange clears the flag on each new
        // connection, so repeated discovery callbacks do not start a second handshake.
        if (negotiated) {
            return;
        }
        negotiated = true;

        // The int and string value services are optional; each is read when present, and only the
        // int characteristic also gets notifications, so later changes reach integerValues.
        BluetoothGattService injection = gatt.getService(GattUuids.INT_VALUE_SERVICE);

        if (injection != null) {
            // Read the value and subscribe to its changes.
            BluetoothGattCharacteristic characteristic =
                injection.getCharacteristic(GattUuids.INT_VALUE_CHARACTERISTIC);
            // Reads the current value now; requestNotifications then queues the descriptor write
            // that enables later change reports.
            gattOperations.readCharacteristic(gatt, characteristic);
            requestNotifications(gatt, characteristic, true);
        }

        BluetoothGattService service = gatt.getService(GattUuids.STRING_VALUE_SERVICE);
        if (service != null) {
            BluetoothGattCharacteristic characteristic =
                service.getCharacteristic(GattUuids.STRING_VALUE_CHARACTERISTIC);
            gattOperations.readCharacteristic(gatt, characteristic);
        }

        // Verify that we're communicating with a Jacquard device.
        BluetoothGattService jacquardService = gatt.getService(JacquardUuids.SERVICE_UUID);
        // Without the Jacquard service the link is closed before any Jacquard characteristic is
        // touched.
        if (jacquardService == null) {
            disconnect(gatt);
            Logger.logError(tag, logPrefix + "stopping negotiation, not a JQ device");
            return;
        }

        // Jacquard specifics follow from here.
        BluetoothGattCharacteristic rc =
            jacquardService.getCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_E);
        BluetoothGattCharacteristic nc =
            jacquardService.getCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F);

        // Commands are written to characteristic D, while E carries responses and F notifications,
        // matching the filters set up in the constructor.
        commandCharacteristic =
            jacquardService.getCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_D);

        // Both enables are queued as descriptor writes before the handshake starts its own writes.
        requestNotifications(gatt, rc, true);
        requestNotifications(gatt, nc, true);

        // Created empty because DisconnectAbortAction, subscribed first to connectedState filtered
        // by negatedBooleanFilter, must get the holder before the handshake subscription exists to
        // fill it.
        final AtomicReference<Subscription> currentOperation = new AtomicReference<>();
        Subscription subscription =
            connectedState
                .takeWhile(GearEventFilter.negatedBooleanFilter)
                .limitToTwo()
                .subscribe(new DisconnectAbortAction(this, currentOperation));

        // Here is where we do the real setup of the device.
        currentOperation.set(
            queryDevices(gatt)
                .onErrorResumeNext(new HandshakeTask(this, gatt, 2))
                .onErrorResumeNext(new HandshakeTask(this, gatt, 3))
                .onErrorResumeNext(new HandshakeTask(this, gatt, 4))
                .subscribe(new ConnectionSetupAction(this), new NegotiationCompletion(this, subscription)));
    }

    private static void unregister(JacquardDeviceConnection connection) {
        synchronized (connections) {
            connections.remove(connection);
        }
    }

    private final void requestNotifications(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled) {
        // Don't accept null gatts here.
        if (gatt == null) {
            return;
        }

        // Turns the local notification switch on or off first, then queues a write of the client
        // configuration descriptor.
        gatt.setCharacteristicNotification(characteristic, enabled);
        Logger.logVerbose(
            TAG,
            String.format(
                "%s Requesting notifications for %s => %s",
                logPrefix, characteristic.getUuid(), enabled));
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(GattUuids.CLIENT_CONFIG_DESCRIPTOR);

        // Stays all zero when disabling a characteristic that supports indications or
        // notifications.
        byte[] enableData = {0x00, 0x00};

        // Enable indications or notifications (indications win if both are supported).
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            if (enabled) {
                enableData = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
            }
        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            if (enabled) {
                enableData = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            }
        } else {
            enableData = null;
        }

        // Queued through gattOperations rather than written directly, so onDescriptorWrite
        // advances it like any other queued operation.
        gattOperations.enqueue(gatt, new WriteDescriptorCommand(descriptor, enableData));
    }

    /**
     * @param gatt The associated device.
     * @param status The incoming status.
     * @return {@code true} if the status is valid. {@code false} when no action should be taken.
     */
    private final boolean handleGattStatus(BluetoothGatt gatt, int status) {
        // A failed status is tolerated when the device is in the adapter's bonded set, and true is
        // returned as on success. With no adapter or no bond, the session's disconnect is
        // announced if the manager lists it as connected, the link is closed, and false tells the
        // caller not to advance the queue.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            // Attempt to proceed if we're bonded.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.getBondedDevices().contains(device)
                ) {
                if (adapterManager.connectedDevices.contains(session)) {
                    adapterManager.disconnectedSubject.emit(session);
                    connectedState.emit(false);
                }

                disconnect(gatt);
                return false;
            }
        }
        return true;
    }

    public final Observable2<Set<Component>> queryDevices(BluetoothGatt gatt) {
        // Starts from a single item and chains the default HandshakeTask and variant 5;
        // negotiateDevice adds the error fallbacks.
        return Observable2.just(1)
            .take(1000L)
            .flatMap(new HandshakeTask(this, gatt))
            .flatMap(new HandshakeTask(this, gatt, 5));
    }

    final Observable2<Component> requestDeviceInfo(int component) {
        // Reads the field once, so the request and its writes use one gatt value even if setGatt
        // runs meanwhile.
        BluetoothGatt gatt = this.gatt;
        // Component 0, or any component under protocolV1, uses DEVICE_INFO; for example, component
        // 2 with protocolV1 false uses gearDeviceInfo(2). The request body carries the component
        // either way.
        ProtocolCommand command = !protocolV1 && component != 0
            ? JacquardCommands.gearDeviceInfo(component)
            : JacquardCommands.DEVICE_INFO;
        JacquardProtocol.DeviceInfoRequest.Builder builder = JacquardProtocol.DeviceInfoRequest.newBuilder();
        builder.setComponent(component);
        return sendRequest(gatt, command, (JacquardProtocol.DeviceInfoRequest) builder.build())
            .map(new DeviceInfoMapper(this, component));
    }

    final Observable2<? extends Set<Component>> requestAllDeviceInfo() {
        // With no gatt the stream completes without a set. Otherwise component 0's info is
        // expanded by NotificationMapper mode 6, gathered into a HashSet by ComponentAccumulator,
        // and single() emits that one set.
        if (gatt == null) {
            return Observable2.justComplete();
        }
        return requestDeviceInfo(0)
            .flatMap(new NotificationMapper(this, 6))
            .collect(new HashSet<>(), ComponentAccumulator.INSTANCE)
            .single();
    }

    public final <ReqT extends GeneratedMessageLite, RespT extends GeneratedMessageLite>
    Observable2<RespT> sendRequest(
        BluetoothGatt gatt, ProtocolCommand<ReqT, RespT> command, ReqT request) {
        // Every typed request uses the JQV2_PREEMPT priority.
        return sendAndParse(gatt, command, request, Priority2.JQV2_PREEMPT);
    }

    /**
     * Assigns a request id, logs the request and schedules its packets for writing.
     */
    public final Observable2<JacquardProtocol.Response> enqueueRequest(
        BluetoothGatt gatt, JacquardProtocol.Request request, Priority2 priority) {
        final String tag = JacquardDeviceConnection.TAG;

        // Ids run from 0 to 254 and then repeat: counter value 255 yields id 0, and 256 yields 1.
        final int id = requestId.getAndIncrement() % 255;

        // Update the request ID before sending.
        JacquardProtocol.Request.Builder builder = request.toBuilder();
        builder.setId(id);
        JacquardProtocol.Request identified = builder.build();

        // DFU writes are not logged.
        boolean transductionsEnabled =
            request.getOpcode() != JacquardProtocol.Opcode.DFU_WRITE
                || request.getDomain() != JacquardProtocol.Domain.DFU;

        String operation = transductionsEnabled ? identified.toString() : null;

        // Requests whose text contains a custom advertised name are kept out of the verbose log.
        if (transductionsEnabled && !operation.contains("custom_adv_name")) {
            Logger.logVerbose(tag, logPrefix + "Enqueued JQ request: " + identified);
        }

        JobQueue scheduler = session.connectionCallback;
        byte[] bytes = identified.toByteArray();

        FailureTarget operationType;
        // Picks the failure target from the opcode's enum ordinal. Ordinal 11 becomes RENAME_UJT
        // only when a config write carries a custom advertised name; otherwise it falls through
        // into default and gets NONE.
        switch (request.getOpcode().ordinal()) {
            case 3:
                operationType = FailureTarget.DFU_TRANSFER_IN_PROGRESS;
                break;
            case 11:
                if (request.hasExtension(JacquardProtocol.UJTConfigWriteRequest.configWrite)
                    && ((JacquardProtocol.UJTConfigWriteRequest) request.getExtension(JacquardProtocol.UJTConfigWriteRequest.configWrite))
                        .getBleConfig().hasCustomAdvName()) {
                    operationType = FailureTarget.RENAME_UJT;
                    break;
                }
            default:
                operationType = FailureTarget.NONE;
                break;
            case 22:
                operationType = FailureTarget.GET_CONFIG;
                break;
            case 23:
                operationType = FailureTarget.SET_CONFIG;
                break;
            case 27:
                operationType = FailureTarget.COLLECT_SDK_LOGS;
                break;
        }

        // The response channel splits the bytes into packets; if that gives null, or gatt is null,
        // an empty completing stream is queued in place of the write.
        ArrayList packets = responseLogger.packetize(bytes);
        // ChunkWriteSubscriber gets the packets, the gatt and the failure target,
        // DelayedResultMapper gets the id and logged text, and the whole stream waits on the
        // session's job queue at the given priority before NotificationMapper mode 5 maps its
        // result.
        return scheduler.enqueue(
                packets != null && gatt != null
                    ? Observable2.create(new ChunkWriteSubscriber(this, operation, packets, gatt, operationType))
                        .flatMap(new DelayedResultMapper(this, id, operation))
                    : Observable2.justComplete(),
                priority)
            .map(new NotificationMapper(this, 5));
    }

    final <ReqT extends GeneratedMessageLite, RespT extends GeneratedMessageLite>
    Observable2<RespT> sendAndParse(
        BluetoothGatt gatt,
        ProtocolCommand<ReqT, RespT> command,
        ReqT request,
        Priority2 priority) {
        // Builds the protocol request from the typed message; ResponseExtractor then turns each
        // response into the command's response type.
        return enqueueRequest(gatt, command.buildRequest(request), priority)
            .map(new ResponseExtractor(command));
    }

    public final String getAddress() {
        return device.getAddress();
    }

    public final void disconnect(BluetoothGatt gatt) {
        // Set first, so any later connection state change, including one caused by gatt.disconnect
        // below, takes the zombie branch instead of normal handling. The subscriptions are nulled
        // after cancelling, so a repeat call skips them.
        zombie = true;

        if (connectionSubscription != null) {
            connectionSubscription.unsubscribe();
            connectionSubscription = null;
        }

        if (retrySubscription != null) {
            retrySubscription.unsubscribe();
            retrySubscription = null;
        }

        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }

        // Once unregistered, getOrCreate builds a fresh connection for this device.
        unregister(this);
        setGatt(null);
    }

    public final void onDisconnect(ConnectionEndReason reason) {
        Logger.logVerbose(TAG, "onDisconnect called");

        // Clear out all pending Gatt commands to be safe.
        GattCommandQueue operations = this.gattOperations;
        // Pending and deferred GATT commands are dropped and every job on the session's queue is
        // cancelled before connectedState emits false.
        operations.pendingCommands.clear();
        operations.deferredCommands.clear();

        // Cancel all response tasks
        session.connectionCallback.cancelAll();
        session.commandQueue.clear();

        connectedState.emit(false);

        JqDevice device = session;
        device.connectionTimes.status = reason;
        // The reason is recorded first; the disconnect analytics event is posted only when the
        // session has an attached device.
        if (device.getAttachedDevice() != null) {
            postEvent(PlatformEventType.TAG_DISCONNECTED);
        }
    }

    /**
     * Enables or disables notifications on a characteristic.
     */
    final void enableNotification(BluetoothGatt gatt, UUID characteristic, UUID service, boolean enable) {
        // Does nothing when gatt is null or the service or characteristic is absent.
        if (gatt == null) {
            return;
        }

        BluetoothGattService gattService = gatt.getService(service);
        if (gattService != null && gattService.getCharacteristic(characteristic) != null) {
            requestNotifications(gatt, gattService.getCharacteristic(characteristic), enable);
        }
    }

    public final void postEvent(PlatformEventType eventType) {
        // Fills a payload with the event type and the session's device info for that type and
        // sends it through the PlatformAnalytics singleton.
        PlatformAnalytics platformAnalytics = PlatformAnalytics.INSTANCE;
        PlatformAnalyticsPayloadBuilder payload = PlatformAnalyticsPayload.newBuilder();
        payload.setEventType(eventType);
        payload.tagInfo = session.buildDeviceInfo(eventType);
        platformAnalytics.sendEvent(payload.build());
    }

    final void setGatt(BluetoothGatt gatt) {
        // The lock is fair, so waiting threads take it in arrival order.
        stateLock.lock();
        this.gatt = gatt;
        stateLock.unlock();
    }

    //
    // Gatt Callbacks
    //

    /** {@inheritDoc} This is the incoming notification. */
    @Override
    public final void onCharacteristicChanged(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Emitted unfiltered; the streams built on characteristicSubject select by UUID.
        characteristicSubject.emit(characteristic);
    }

    /** {@inheritDoc} Forwards read values and runs the next queued command. */
    @Override
    public final void onCharacteristicRead(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Debug output only; the results are unused.
        String.valueOf(String.valueOf(UuidNames.fromUuid(characteristic.getUuid()))).length();
        Logger.trace();

        if (!characteristic.getUuid().equals(GattUuids.STRING_VALUE_CHARACTERISTIC)
            && GattUuids.STRING_CHARACTERISTICS.contains(characteristic.getUuid())) {
            String value = String.valueOf(characteristic.getStringValue(0));
            if (value.length() != 0) {
                "String value: ".concat(value);
            } else {
                new String("String value: ");
            }
        }

        if (GattUuids.UINT8_CHARACTERISTICS.contains(characteristic.getUuid())) {
            final byte[] bytes = characteristic.getValue();
            if (bytes != null && bytes.length > 0) {
                String.valueOf(String.valueOf(
                    characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0))).length();
            }
        }

        // Only the int and string value characteristics are forwarded from reads.
        if (GattUuids.INT_VALUE_CHARACTERISTIC.equals(characteristic.getUuid())
            || GattUuids.STRING_VALUE_CHARACTERISTIC.equals(characteristic.getUuid())) {
            characteristicSubject.emit(characteristic);
        }

        // Advances the queue after any read whatever the status; unlike writes, reads skip
        // handleGattStatus.
        gattOperations.executeNext(gatt);
    }

    /** {@inheritDoc} Runs the next queued command after a successful write. */
    @Override
    public final void onCharacteristicWrite(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // False means the link was already closed, so the queue is not advanced.
        if (handleGattStatus(gatt, status)) {
            Logger.logDebug("BLE", "onCharacteristicWrite");

            gattOperations.executeNext(gatt);
        }
    }

    /**
     * {@inheritDoc} The major gear connection events. The third param indicates the status of the
     * incoming connection event, while the fourth identifies successful connect/disconnect events
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // A torn-down connection closes any gatt still reporting to it and stops.
        if (zombie) {
            Logger.logWarning(
                TAG, logPrefix + "ignoring connection state change, zombie GattSignal");
            disconnect(gatt);
            return;
        }

        // Disconnects are handled only for devices the manager treats as Jacquard; the connected
        // case below applies to any device.
        if (adapterManager.isJacquardDevice(gatt.getDevice()) &&
            newState == BluetoothProfile.STATE_DISCONNECTED) {
            if (adapterManager.connectedDevices.contains(session)) {
                adapterManager.disconnectedSubject.emit(session);
            }

            ConnectionEndReason reason;
            // Taken from the ordinal of the GattConnectionCode for status: 1 unexpected, 2 sleep,
            // 3 unpaired, anything else unknown.
            switch (GattConnectionCode.get(status).ordinal()) {
                case 1:
                    reason = ConnectionEndReason.UNEXPECTED;
                    break;
                case 2:
                    reason = ConnectionEndReason.SLEEP;
                    break;
                case 3:
                    reason = ConnectionEndReason.UNPAIRED;
                    break;
                default:
                    reason = ConnectionEndReason.UNKNOWN;
                    break;
            }

            // Returns so that a disconnect never reaches the connected-state handling.
            onDisconnect(reason);
            return;
        }

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // A new cached info subject and a cleared flag let negotiateDevice run afresh on each
            // connection.
            this.deviceInfoSubject = Observable2.<Set<Component>>empty().cache();
            negotiated = false;

            // Also update the connected gear state information.
            session.connectionTimes.startTime = System.currentTimeMillis();

            postEvent(PlatformEventType.TAG_CONNECTED);

            // Discovery ends in onServicesDiscovered, which may start negotiation; the gatt is
            // stored right after the discovery request.
            gatt.discoverServices();
            setGatt(gatt);
        }
    }

    /** {@inheritDoc} Runs the next queued command after a successful descriptor write. */
    @Override
    public final void onDescriptorWrite(
        BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Same status handling as characteristic writes: the queue moves on only if
        // handleGattStatus returns true.
        if (handleGattStatus(gatt, status)) {
            gattOperations.executeNext(gatt);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);

        // Replay deferred commands upon an update to the PHY status.
        GattCommandQueue operations = this.gattOperations;
        // Iterating a copy lets enqueue add to deferredCommands again without disturbing the loop;
        // commands are replayed in their stored order.
        if (!operations.deferredCommands.isEmpty()) {
            List commands = new ArrayList<>(operations.deferredCommands);
            operations.deferredCommands.clear();
            int size = commands.size();
            for (int i = 0; i < size; i++) {
                operations.enqueue(gatt, (GattCommand) commands.get(i));
            }
        }
    }

    /**
     * {@inheritDoc} These are the service descriptors that are discovered
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        String tag = JacquardDeviceConnection.TAG;
        BluetoothGattService service = gatt.getService(JacquardUuids.SERVICE_UUID);

        // A device not yet in the manager's list negotiates only if it has the Jacquard service
        // and is bonded; if unbonded, nothing happens and the link stays open. Without the service
        // it is marked seen and dropped. A listed device negotiates when the service exists and is
        // dropped otherwise.
        if (!adapterManager.getAllDevices().contains(gatt.getDevice().getAddress())) {
            if (service != null) {

                // If it's unbonded, don't negotiate now.
                if (gatt.getDevice().getBondState() != BluetoothDevice.BOND_BONDED) {
                    return;
                }

                Logger.logVerbose(tag, "Initiate negotiateDevice for bonded unseen devices");
                negotiateDevice(gatt);

            } else {
                adapterManager.markDeviceSeen(gatt.getDevice());
                disconnect(gatt);
            }
        } else if (service != null) {
            Logger.logVerbose(tag, "Initiate negotiateDevice for seen devices");
            negotiateDevice(gatt);
        } else {
            disconnect(gatt);
        }
    }

    /**
     * Returns whether the given object is non-null.
     */
    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
