/*
 * Represents one Jacquard device reached over a JacquardDeviceConnection. The constructor wires
 * the connection's notification, characteristic and integer streams into this object's subjects
 * and channels. The component map, keyed by slot, then decides the active slot, payload size,
 * names and analytics fields. Requests go out through sendRequest, which fails with
 * NotConnectedException while the connection has no GATT handle. Command lists run through
 * executeCommand and config lists through setConfigAt, each chained onward by SequenceStep with
 * its index; equality and hashing use only the connection's BLE address.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.jacquard.gear.GearCommand;
import com.google.android.jacquard.gear.GearCommandQueue;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class JqDevice {
    public static final String TAG = JqDevice.class.getSimpleName();
    /**
     * Both component collections start empty, so slot lookups return null and the slot-based
     * getters take their fallback values until components are stored.
     */
    public Set<Component> devices = Collections.emptySet();
    public Map<Integer, Component> devicesBySlot = Collections.emptyMap();
    /**
     * Stays -1 until a level is stored; toString prints it as is, e.g. battery=-1%.
     */
    public int batteryLevel = -1;
    final GearCommandQueue commandQueue = new GearCommandQueue();
    public final JobQueue connectionCallback = new JobQueue(this);
    public final DeviceStats connectionTimes = new DeviceStats();
    public final Observable2<Boolean> connectedSubject = Observable2.<Boolean>empty().cache();
    public BatteryStatus connectionState = BatteryStatus.UNKNOWN;
    public long lastUpdateTime = 0L;
    public int retryCount = 0;
    public final Observable2<Pair<Integer, byte[]>> notificationSubject = Observable2.empty();
    public final Observable2<Byte> batteryLevelSubject = Observable2.empty();
    public final JacquardDeviceConnection connection;
    public final Observable2<Set<Component>> devicesSubject;
    public final NamedChannel importChannel;
    public final NamedChannel dataChannel;
    public final NamedChannel notificationChannel;
    public final Observable2<DeviceTrigger> setupResult;
    public final DeviceUpdater sessionManager;

    public JqDevice(JacquardDeviceConnection connection, Observable2<Set<Component>> devicesSubject) {
        this.connection = connection;
        this.devicesSubject = devicesSubject;
        connection.integerValues.subscribe(new ValueSubscriber(this));
        // devicesBySlot is still empty here, so getPayloadSize returns the SNAP_TAG size for all
        // three channels.
        this.importChannel = new NamedChannel("ImportData", this.getPayloadSize());
        this.dataChannel = new NamedChannel("DataTransport", this.getPayloadSize());
        this.notificationChannel = new NamedChannel("JQNotification", this.getPayloadSize());
        // The bare subscribe() on the next line gives the setup pipeline a subscriber of its own,
        // so it starts without any outside subscriber.
        this.setupResult = connection.notifications.takeWhile(GearEventFilter.notificationOpcodeFilter).flatMap(new NotificationHandler(this, connection, devicesSubject)).refCount();
        this.setupResult.subscribe();
        this.setupResult.takeWhile(GearEventFilter.gearInferenceFilter);
        devicesSubject.subscribe(new ComponentsSubscriber(this));
        // Two pipelines read characteristic G. This one keeps responses that pass
        // nonAckBytesFilter and feeds notificationSubject; the next keeps those passing
        // ackBytesFilter and feeds batteryLevelSubject.
        connection.characteristicSubject.takeWhile(JacquardDeviceConnection.characteristicFilter(JacquardUuids.CHARACTERISTIC_UUID_G)).map(new OperationFunction(this, 4)).takeWhile(GearEventFilter.bytesResponseFilter2).takeWhile(GearEventFilter.nonAckBytesFilter).map(new OperationFunction(this, 3)).subscribeTo(this.notificationSubject);
        connection.characteristicSubject.takeWhile(JacquardDeviceConnection.characteristicFilter(JacquardUuids.CHARACTERISTIC_UUID_G)).map(new OperationFunction(this, 5)).takeWhile(GearEventFilter.bytesResponseFilter2).takeWhile(GearEventFilter.ackBytesFilter).map(ResponseMappers.ackSeq).subscribeTo(this.batteryLevelSubject);
        // Reads Defaults before the updater is created.
        int defaults = Defaults.DEFAULT;
        this.sessionManager = DeviceUpdater.getInstance(connection.adapterManager, new RetryPolicy());
    }

    private Observable2<RawInput> lazyGattFetch() {
        // Used by readData and getRawData as the data source when the slot-0 component is not a
        // Google tag.
        return Observable2.create(new DataChannelSubscriber(this));
    }

    /**
     * Strips dashes, parses the rest as base 16 and keeps the low 32 bits: "00-00-01-0A" gives
     * 266, and "FFFFFFFF" gives -1. More than 16 significant digits, or a value above
     * 7FFFFFFFFFFFFFFF, throws NumberFormatException.
     */
    public static int parseHexId(String id) {
        return (int) Long.parseLong(id.replaceAll("-", ""), 16);
    }

    // Fades values that stay unchanged for several samples in a row.
    static Pair<FrameBuffers, RawInput> accumulateSamples(Pair<FrameBuffers, RawInput> pair, RawInput input) {
        FrameBuffers buffers;
        // The buffers and the output are created from the first input and returned in the pair, so
        // later calls mutate and reuse the same arrays.
        if (pair.first == FrameBuffers.EMPTY) {
            buffers = FrameBuffers.sizedFor(input.lines);
        } else {
            buffers = pair.first;
        }

        RawInput output;
        if (pair.second != null) {
            output = pair.second;
        } else {
            output = RawInput.create(0, new byte[input.lines.length]);
        }

        byte[] lines = input.lines;
        int[] previous = buffers.secondBuffer;
        int[] repeats = buffers.firstBuffer;

        for (int i = 0; i < lines.length; i++) {
            // Samples are read as unsigned values and capped at 128.
            int value = Math.min(lines[i] & 0xff, 128);
            if (value == previous[i]) {
                int count = repeats[i] + 1;
                repeats[i] = count;
                // A repeated value below 128 fades from its first repeat. 128 keeps its earlier
                // output until the 10th repeat, then fades with the count offset by 10. The fade
                // is count squared times 0.01, floored at 0: 100 repeated 10 times gives 99, 50
                // times gives 75, and 100 times gives 0.
                if (value < 128 || count >= 10) {
                    if (value == 128) {
                        count -= 10;
                    }
                    output.lines[i] = (byte) (int) Math.max((double) value - (double) (count * count) * 0.01, 0.0);
                }
            } else {
                // Any change resets the run and outputs the capped value directly.
                repeats[i] = 0;
                output.lines[i] = (byte) value;
            }
            previous[i] = value;
        }

        return Pair.create(buffers, output);
    }

    public final String getAddress() {
        Component component = devicesBySlot.get(0);
        if (component == null) {
            return null;
        }
        return component.serialNumber;
    }

    public final String getDeviceName() {
        Component component = devicesBySlot.get(this.getActiveSlot());
        return component == null ? "" : component.sku;
    }

    public final String getConnectedAddress() {
        // Returns the serial of the first component, in the map's value order, whose isDetached()
        // is true, or null if there is none.
        for (Component component : devicesBySlot.values()) {
            if (component.isDetached()) {
                return component.serialNumber;
            }
        }
        return null;
    }

    public final String getRevision() {
        // Returns the active component's vendorId as text, or "" when the active slot has no
        // component.
        Component component = devicesBySlot.get(this.getActiveSlot());
        return component == null ? "" : String.valueOf(component.vendorId);
    }

    public final Set<Component> getDevicesView() {
        return Collections.unmodifiableSet(devices);
    }

    /**
     * Priority 1 is CONNECTION_PRIORITY_HIGH and 0, below, is CONNECTION_PRIORITY_BALANCED. Both
     * calls do nothing without a GATT handle.
     */
    public final void requestHighConnectionPriority() {
        BluetoothGatt gatt = this.connection.gatt;
        if (gatt != null) {
            gatt.requestConnectionPriority(1);
        }
    }

    public final void requestBalancedConnectionPriority() {
        BluetoothGatt gatt = this.connection.gatt;
        if (gatt != null) {
            gatt.requestConnectionPriority(0);
        }
    }

    public final void logTagEvent(PlatformEventType eventType, int inferenceEvent) {
        // Sends only when some component reports isDetached() false. The gear part comes from that
        // component, and the tag part from the first component reporting true.
        if (this.getUnattachedDevice() != null) {
            PlatformAnalytics analytics = PlatformAnalytics.INSTANCE;
            PlatformAnalyticsPayloadBuilder payloadBuilder = PlatformAnalyticsPayload.newBuilder();
            payloadBuilder.setEventType(eventType);
            payloadBuilder.gearInfo = this.buildEventInfo(eventType, inferenceEvent);
            payloadBuilder.tagInfo = this.buildDeviceInfo(eventType);
            analytics.sendEvent(payloadBuilder.build());
        }
    }

    /** True while the tag's connection has been set up and not yet torn down. */
    public final boolean isConnected() {
        return this.connectionTimes.connected;
    }

    public final boolean hasDirectConnection() {
        Component component = devicesBySlot.get(0);
        if (component == null) {
            return false;
        }
        return component.isGoogleTag();
    }

    /**
     * A direct connection always uses slot 1. Otherwise the smallest non-zero detachCount wins,
     * e.g. counts 0, 3 and 2 give 2. With no non-zero count the result is Integer.MAX_VALUE.
     */
    public final int getActiveSlot() {
        if (this.hasDirectConnection()) {
            return 1;
        }
        int slot = Integer.MAX_VALUE;
        for (Component component : devices) {
            int componentId = component.detachCount;
            if (componentId != 0) {
                slot = Math.min(slot, componentId);
            }
        }
        return slot;
    }

    /**
     * No slot-0 component, or a Google tag in slot 0, gives the SNAP_TAG size; any other slot-0
     * component gives UJT.
     */
    final int getPayloadSize() {
        return devicesBySlot.get(Integer.valueOf(0)) == null ? PacketType.SNAP_TAG.size
                : (this.hasDirectConnection() ? PacketType.SNAP_TAG : PacketType.UJT).size;
    }

    public final Component getDevice(int slot) {
        return devicesBySlot.get(slot);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof JqDevice) {
            JqDevice device = (JqDevice) other;
            return this.connection.getAddress().equals(device.connection.getAddress());
        }
        return false;
    }

    public final Component getUnattachedDevice() {
        // With several matches, the one returned depends on the set's iteration order.
        for (Component component : this.getDevicesView()) {
            if (!component.isDetached()) {
                return component;
            }
        }
        return null;
    }

    public final Component getAttachedDevice() {
        for (Component component : this.getDevicesView()) {
            if (component.isDetached()) {
                return component;
            }
        }
        return null;
    }

    public final Observable2<CompanionDevice> observeTagData() {
        return this.connection.stringValues.map(new OperationFunction(this, 2));
    }

    @Override
    public final int hashCode() {
        return this.connection.getAddress().hashCode();
    }

    public final Observable2<String> readUjtConfig() {
        ProtocolCommand command = JacquardCommands.UJT_CONFIG_READ;
        JacquardProtocol.UJTConfigReadRequest.Builder builder = JacquardProtocol.UJTConfigReadRequest.newBuilder();
        builder.setBleConfig(true);
        // Asks only for the BLE part of the UJT config; the response is mapped by
        // OperationFunction.
        return this.sendRequest(command, (JacquardProtocol.UJTConfigReadRequest) builder.build()).flatMap(new OperationFunction(this));
    }

    public final Observable2<Integer> getConnectionStateSubject() {
        return this.connection.integerValues;
    }

    public final Observable2<Object> getConfig(DeviceConfigElement element) {
        Observable2 result;
        // Requires a component whose isDetached() is true. Unsupported revisions fail at once,
        // without sending anything.
        if (AppInfoProvider.isUnsupported(this.getAttachedDevice().revision)) {
            result = Observable2.justError(new UnsupportedCommandException(this.getAttachedDevice().revision));
        } else {
            ProtocolCommand command = JacquardCommands.CONFIG_GET;
            JacquardProtocol.ConfigGetRequest.Builder builder = JacquardProtocol.ConfigGetRequest.newBuilder();
            builder.setVid(element.vendorId);
            builder.setPid(element.productId);
            builder.setKey(element.key);
            result = this.sendRequest(command, (JacquardProtocol.ConfigGetRequest) builder.build()).flatMap(ResponseMappers.configValue);
        }
        return result;
    }

    public final Observable2<JacquardProtocol.Notification> getNotifications() {
        return this.connection.notifications;
    }

    public final Observable2<RawInput> readData() {
        // Requires a slot-0 component. The chosen source is folded by scan, starting from
        // (FrameBuffers.EMPTY, null), the same seed accumulateSamples treats as its first call,
        // and each resulting pair is mapped to its RawInput.
        return (devicesBySlot.get(Integer.valueOf(0)).isGoogleTag() ? this.connection.connectionSubject : this.lazyGattFetch())
                .scan(Pair.create(FrameBuffers.EMPTY, null), RawInputReducer.ARRAY_ARITY_2).map(ResponseMappers.pairToRawInput);
    }

    public final Observable2<RawInput> getRawData() {
        return devicesBySlot.get(Integer.valueOf(0)).isGoogleTag() ? this.connection.connectionSubject : this.lazyGattFetch();
    }

    public final Observable2<Set<ModuleInfo>> getSupportedOpcodes() {
        if (AppInfoProvider.isUnsupported(this.getAttachedDevice().revision)) {
            return Observable2.justError(new UnsupportedCommandException(this.getAttachedDevice().revision));
        }
        Observable2 result;
        // A direct connection answers with an empty set and sends no LIST_MODULES request.
        if (this.hasDirectConnection()) {
            result = Observable2.just(Collections.emptySet());
        } else {
            result = this.sendRequest(JacquardCommands.LIST_MODULES, JacquardProtocol.Request.getDefaultInstance()).flatMap(new OperationFunction(this, 1));
        }
        return result;
    }

    public final Observable2<? extends Set<Component>> observeDevices() {
        Observable2 result = this.connection.requestAllDeviceInfo().publish().refCount();
        // This internal subscription starts the device-info request and delivers results to
        // ComponentSetSubscriber, whether or not the caller subscribes.
        result.subscribe(new ComponentSetSubscriber(this));
        return result;
    }

    public final Observable2<Boolean> setConfigAt(List<DeviceConfigElement> elements, boolean stop, int index) {
        // A true stop ends the chain with false without touching elements.
        if (stop) {
            return Observable2.just(false);
        }
        DeviceConfigElement element = elements.get(index);
        Observable2 result;
        try {
            JacquardProtocol.ConfigElement.Builder builder = JacquardProtocol.ConfigElement.newBuilder();
            builder.setKey(element.key);
            List<String> missing = new ArrayList<>();
            // All empty fields are reported together, e.g. an empty key and type give "Key, Type
            // can not be empty or null".
            if (TextUtils.isEmpty(element.key)) {
                missing.add("Key");
            }
            if (TextUtils.isEmpty(element.value)) {
                missing.add("Value");
            }
            if (TextUtils.isEmpty(element.type)) {
                missing.add("Type");
            }
            if (!missing.isEmpty()) {
                throw new IllegalArgumentException(TextUtils.join(", ", missing) + " can not be empty or null");
            }

            JacquardProtocol.Opcode opcode = JacquardProtocol.Opcode.SUPPORTED;
            DataType dataType = DataType.BOOL;
            // Cases follow the declaration order of DataType.
            switch (DataType.valueOf(element.type.toUpperCase(Locale.ENGLISH)).ordinal()) {
                case 0:
                    builder.setBoolVal(Boolean.parseBoolean(element.value));
                    break;
                case 1:
                    // Parsed as a long and then narrowed, so values up to 4294967295 fit;
                    // 4294967295 is sent as the bits of -1.
                    builder.setUint32Val((int) Long.parseLong(element.value));
                    break;
                case 2:
                    builder.setUint64Val(Long.parseLong(element.value));
                    break;
                case 3:
                    builder.setInt32Val(Integer.parseInt(element.value));
                    break;
                case 4:
                    builder.setInt64Val(Long.parseLong(element.value));
                    break;
                case 5:
                    builder.setFloatVal(Float.parseFloat(element.value));
                    break;
                case 6:
                    builder.setDoubleVal(Double.parseDouble(element.value));
                    break;
                case 7:
                    builder.setStringVal(element.value);
                    break;
                default:
                    break;
            }

            ProtocolCommand command = JacquardCommands.CONFIG_SET;
            JacquardProtocol.ConfigSetRequest.Builder requestBuilder = JacquardProtocol.ConfigSetRequest.newBuilder();
            requestBuilder.setConfig(builder.build());
            requestBuilder.setVid(element.vendorId);
            requestBuilder.setPid(element.productId);
            result = this.sendRequest(command, (JacquardProtocol.ConfigSetRequest) requestBuilder.build()).map(ResponseMappers.statusOk);
        } catch (IllegalArgumentException e) {
            result = Observable2.justError(e);
        }
        return result.flatMap(new SequenceStep(this, index, elements));
    }

    public final Observable2<JacquardProtocol.Response> enqueueCommands(List<GearCommand<?>> commands) {
        // The chain from index 0 is built first and placed in commandQueue as one unit.
        return this.commandQueue.enqueue(this.executeCommand(commands, 0));
    }

    final Observable2<JacquardProtocol.Response> executeCommand(List<GearCommand<?>> commands, int index) {
        // Past the end, the chain finishes with an empty default Response.
        if (commands.size() <= index) {
            return Observable2.just(JacquardProtocol.Response.getDefaultInstance());
        }
        GearCommand<?> command = commands.get(index);
        int slot;
        // TAG commands address slot 0; all others go to the active slot.
        if (command.target() == GearCommand.Target.TAG) {
            slot = 0;
        } else {
            slot = this.getActiveSlot();
        }

        Component component = this.getDevice(slot);
        Observable2 result;
        // Both version bounds are inclusive. A missing component also takes the local path.
        if (component != null && component.revision.compareTo(command.maxVersion()) <= 0 && component.revision.compareTo(command.minVersion()) >= 0) {
            JacquardProtocol.Request.Builder builder = JacquardProtocol.Request.newBuilder();
            builder.setComponentId(slot);
            builder.setDomain(command.domain());
            builder.setOpcode(command.opcode());
            if (command.extension() != null) {
                builder.setExtension((GeneratedMessageLite.GeneratedExtension) command.extension(), command.message());
            }

            // buildPartial skips the required-field check that build() would perform.
            JacquardProtocol.Request request = builder.buildPartial();
            if (this.connection.gatt == null) {
                result = Observable2.justError(new NotConnectedException(this));
            } else {
                long delay = command.delay();
                // A zero delay goes straight on. Otherwise the emission passes through take(delay)
                // before PreemptRequest sends the request.
                result = (delay == 0L ? Observable2.just(Integer.valueOf(0)) : Observable2.just(Integer.valueOf(1)).take(delay))
                        .flatMap(new PreemptRequest(this, request));
            }
        } else {
            // Commands the component's revision does not support are answered locally.
            JacquardProtocol.Response.Builder builder = JacquardProtocol.Response.newBuilder();
            // The id is the negated opcode number, e.g. opcode 5 gives id -5.
            builder.setId(-command.opcode().getNumber());
            builder.setStatus(JacquardProtocol.Status.STATUS_OK);
            result = Observable2.just((JacquardProtocol.Response) builder.build());
        }
        return result.flatMap(new SequenceStep(this, index, commands, 1));
    }

    public final <ReqT extends GeneratedMessageLite, RespT extends GeneratedMessageLite> Observable2<RespT> sendRequest(ProtocolCommand<ReqT, RespT> command, ReqT request) {
        // Every request goes with JQV2_PREEMPT priority; errors are logged through ErrorLogger
        // before reaching the caller.
        Priority2 priority = Priority2.JQV2_PREEMPT;
        JacquardDeviceConnection connection = this.connection;
        BluetoothGatt gatt = connection.gatt;
        return gatt == null ? Observable2.justError(new NotConnectedException(this))
                : connection.sendAndParse(gatt, command, request, priority).doOnError(new ErrorLogger(command));
    }

    @Override
    public final String toString() {
        String bleAddress = this.getBleAddress();
        String serial = this.getAddress();
        List<Component> components = new ArrayList<>(devices);
        // Components are sorted by their natural order, so the deviceType text is stable, in the
        // form "(vendor::model)(vendor::model)".
        Collections.sort(components);
        StringBuilder deviceType = new StringBuilder();
        int size = components.size();
        for (int i = 0; i < size; i++) {
            Component component = components.get(i);
            deviceType.append("(");
            deviceType.append(component.vendorName);
            deviceType.append("::");
            deviceType.append(component.modelName);
            deviceType.append(")");
        }
        return String.format("JQDevice{address=%s,serial=%s,deviceType=%s,battery=%d%%}",
                bleAddress, serial, deviceType.toString(), batteryLevel);
    }

    public final Observable2<Boolean> setConfig(List<DeviceConfigElement> elements) {
        // Applies the same revision guard as getConfig, then starts the config chain at index 0.
        return AppInfoProvider.isUnsupported(this.getAttachedDevice().revision)
                ? Observable2.justError(new UnsupportedCommandException(this.getAttachedDevice().revision))
                : this.setConfigAt(elements, false, 0);
    }

    public final InferenceEvent2 buildEventInfo(PlatformEventType eventType, int inferenceEvent) {
        Component component = this.getUnattachedDevice();
        InferenceEvent2 event;
        if (component == null) {
            event = null;
        } else {
            InferenceEventBuilder builder = InferenceEvent2.builder();
            builder.setObfuscatedId(HexUtils.sha1Hex(component.gearId));
            builder.setVendorId(HexUtils.formatHexGrouped(component.vendorId));
            builder.setProductId(HexUtils.formatHexGrouped(component.productId));
            builder.setSkuId(component.sku);
            builder.setHardwareVersion(String.valueOf(component.hardwareVersion));
            builder.setFirmwareVersion(component.revision.toString());
            // The duration is 0 for GEAR_ATTACHED, otherwise the milliseconds since
            // connectionTimes.endTime, narrowed to int.
            builder.setDurationMs(PlatformEventType.GEAR_ATTACHED.equals(eventType) ? 0 : (int) (System.currentTimeMillis() - this.connectionTimes.endTime));
            builder.setInferenceEvent(inferenceEvent);
            event = builder.build();
        }
        return event;
    }

    public final DeviceInfo buildDeviceInfo(PlatformEventType eventType) {
        Component component = this.getAttachedDevice();
        DeviceInfoBuilder builder = DeviceInfo.builder();
        // Each field falls back to "" when no attached component exists. The duration counts from
        // connectionTimes.startTime, except for TAG_CONNECTED, which reports 0.
        builder.setObfuscatedId(component == null ? "" : HexUtils.sha1Hex(component.serialNumber));
        builder.setVendorId(component == null ? "" : HexUtils.formatHexGrouped(component.vendorId));
        builder.setProductId(component == null ? "" : HexUtils.formatHexGrouped(component.productId));
        builder.setFirmwareVersion(component == null ? "" : component.revision.toString());
        builder.setHardwareVersion(component != null ? String.valueOf(component.hardwareVersion) : "");
        builder.setDurationMs(PlatformEventType.TAG_CONNECTED.equals(eventType) ? 0 : (int) (System.currentTimeMillis() - this.connectionTimes.startTime));
        builder.setIsNegotiated(this.connectionTimes.connected);
        builder.reason = this.connectionTimes.status;
        return builder.build();
    }

    public final String getBleAddress() {
        return this.connection.getAddress();
    }

    public final String getDisplayName() {
        String name = null;
        // A direct connection names the device by slot 1's serial number, or null when slot 1 is
        // empty.
        if (this.hasDirectConnection()) {
            Component component = devicesBySlot.get(1);
            if (component == null) {
                return null;
            }
            return component.serialNumber;
        }
        Component component = this.getDevice(this.getActiveSlot());
        if (component != null) {
            // Otherwise the active component's serial is used when it has no gearId. If it has
            // one, the name is the SKU from getDeviceName followed by the gearId, e.g. "ABC" and
            // "12" give "ABC12".
            if (TextUtils.isEmpty(component.gearId)) {
                name = component.serialNumber;
            } else {
                name = this.getDeviceName() + component.gearId;
            }
        }
        return name;
    }

    public final String getFirmwareString() {
        // Returns the active component's productId as text, or "" when there is none.
        Component component = devicesBySlot.get(this.getActiveSlot());
        return component == null ? "" : String.valueOf(component.productId);
    }
}
