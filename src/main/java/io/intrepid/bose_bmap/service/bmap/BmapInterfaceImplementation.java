/*
 * Acts as an abstract base that turns high-level device commands into packets and routes the
 * replies back. Each request method builds a packet with one of the packet factory classes and
 * sends it. Most also hand a fresh PublishSubject to the parser that owns the reply's function
 * block and return a stream decoded from what that parser pushes. Parsers live in static maps
 * shared by every instance: one map for the SPP link keyed by function block, and one map per BLE
 * MAC address, filled through the static add methods. Outgoing packets go straight to the BLE
 * device when only BLE is connected, and otherwise to the shared event poster. Incoming packets
 * arrive through the event bus (SPP) or parseBleBmapPacket (BLE), are filtered by operator,
 * function block and port, and are then dispatched to the matching parser.
 */
package io.intrepid.bose_bmap.service.bmap;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import io.intrepid.bose_bmap.Log;
import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.bmap_internal.BmapPacketReceivedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SendBmapPacketEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SppConnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SppDisconnectedEvent;
import io.intrepid.bose_bmap.event.external.bluetooth.spp.DisconnectedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.RoutingDisconnectedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.RoutingSuccessfulEvent;
import io.intrepid.bose_bmap.event.external.firmware.AllowFirmwareUpdateNotificationEvent;
import io.intrepid.bose_bmap.event.external.productinfo.ProductIdAndVariantChangedEvent;
import io.intrepid.bose_bmap.event.external.settings.ActionButtonPressEvent;
import io.intrepid.bose_bmap.interfaces.BmapInterface;
import io.intrepid.bose_bmap.interfaces.BmapPacketParser;
import io.intrepid.bose_bmap.interfaces.functional.Actionable2;
import io.intrepid.bose_bmap.interfaces.functional.Functioned1;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.BmapPacketLogEntry;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.PairedDevice;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.UnsupportedBmapPacket;
import io.intrepid.bose_bmap.model.audio.AudioStatus;
import io.intrepid.bose_bmap.model.audio.NowPlayingInfo;
import io.intrepid.bose_bmap.model.audio.SourceInfo;
import io.intrepid.bose_bmap.model.audio.VolumeLevel;
import io.intrepid.bose_bmap.model.cloud.CloudUpdateConfig;
import io.intrepid.bose_bmap.model.cloud.SynchronizedCloudProperties;
import io.intrepid.bose_bmap.model.devicemanagement.DisconnectInfo;
import io.intrepid.bose_bmap.model.enums.ActionButtonMode;
import io.intrepid.bose_bmap.model.enums.ActivationState;
import io.intrepid.bose_bmap.model.enums.AudioControlValue;
import io.intrepid.bose_bmap.model.enums.IndexFileConfiguration;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.NotificationBitmask;
import io.intrepid.bose_bmap.model.enums.P2PConnectionType;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.VoicePromptLanguage;
import io.intrepid.bose_bmap.model.enums.WifiNetworkState;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;
import io.intrepid.bose_bmap.model.factories.AuthenticationPackets;
import io.intrepid.bose_bmap.model.factories.CloudPackets;
import io.intrepid.bose_bmap.model.factories.ControlPackets;
import io.intrepid.bose_bmap.model.factories.DataCollectionPackets;
import io.intrepid.bose_bmap.model.factories.DeviceManagementPackets;
import io.intrepid.bose_bmap.model.factories.FirmwareUpdatePackets;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;
import io.intrepid.bose_bmap.model.factories.HeartRatePackets;
import io.intrepid.bose_bmap.model.factories.NotificationPackets;
import io.intrepid.bose_bmap.model.factories.ProductInfoPackets;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.factories.StatusPackets;
import io.intrepid.bose_bmap.model.factories.WifiPackets;
import io.intrepid.bose_bmap.model.firmwareupdate.FirmwareUpdateData;
import io.intrepid.bose_bmap.model.firmwareupdate.FirmwareUpdateState;
import io.intrepid.bose_bmap.model.parsers.AudioManagementBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.AuthenticationBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.BosePacketAndParserUtil;
import io.intrepid.bose_bmap.model.parsers.CloudBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.DataCollectionPacketParser;
import io.intrepid.bose_bmap.model.parsers.DeviceManagementBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.FirmwareUpdateBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.ProductInformationBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.SettingsBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.StatusBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.WifiBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.base.BmapHandlerEvents;
import io.intrepid.bose_bmap.model.parsers.base.BmapIntermediateRequired;
import io.intrepid.bose_bmap.model.productinfo.ProductIdVariant;
import io.intrepid.bose_bmap.model.productinfo.SerialNumber;
import io.intrepid.bose_bmap.model.settings.AlertsConfig;
import io.intrepid.bose_bmap.model.settings.AnrConfig;
import io.intrepid.bose_bmap.model.settings.BassLevel;
import io.intrepid.bose_bmap.model.settings.ButtonConfig;
import io.intrepid.bose_bmap.model.settings.CncLevel;
import io.intrepid.bose_bmap.model.settings.MultipointConfig;
import io.intrepid.bose_bmap.model.settings.ProductName;
import io.intrepid.bose_bmap.model.settings.SidetoneConfig;
import io.intrepid.bose_bmap.model.settings.VoicePromptConfig;
import io.intrepid.bose_bmap.model.wifi.AvailableNetwork;
import io.intrepid.bose_bmap.model.wifi.NetworkConfigInfo;
import io.intrepid.bose_bmap.utils.RxRateLimiter;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BehaviorRelay;
import unnamed.Completable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Observable2;
import unnamed.PublishSubject;
import unnamed.Single;
import unnamed.Subscription;

/**
 * Abstract, so a subclass supplies whatever this class leaves open. An instance is usable only
 * after its constructor has run, because that is where it joins the event bus and wires the rate
 * limiters. Parser state is static, so several instances share the same parser objects and maps.
 */
public abstract class BmapInterfaceImplementation implements BmapInterface, BmapPacketLogEntry.FunctionBlockQuery {
    /**
     * Window in milliseconds handed to the volume RxRateLimiter; setAudioVolume pushes values into
     * that limiter instead of posting packets directly.
     */
    private static final int VOLUME_SET_RATE_MILLIS = 200;
    /**
     * Window in milliseconds for the CNC RxRateLimiter fed by setCnc.
     */
    private static final int CNC_SET_RATE_MILLIS = 500;
    /**
     * Window in milliseconds for the bass RxRateLimiter fed by setBassControl.
     */
    private static final int BASS_SET_RATE_MILLIS = 500;
    /**
     * Class of the first parser passed to either static add method, whichever map it was for. Once
     * set it is never reassigned, so its package name decides which parsers both maps accept from
     * then on. clearBmapParsers leaves it as it is.
     */
    private static Class<? extends BmapPacketParser> primeParser;
    /**
     * Only an initial capacity for the two static maps; the maps grow past it as needed.
     */
    private static final int NUM_KNOWN_SPEC_FUNCTION_BLOCKS = 15;
    /**
     * Parsers for the SPP link, one per function block. The map is static and shared, and the
     * first parser registered for a block keeps its slot.
     */
    private static final Map<BmapPacket.FUNCTION_BLOCK, BmapPacketParser> sppParserMap = new HashMap<>(NUM_KNOWN_SPEC_FUNCTION_BLOCKS);
    /**
     * One parser map per BLE device, keyed by the MAC address string that callers pass to
     * addBmapPacketBleParser, parseBleBmapPacket and removeBmapPacketBleParsers. The same key
     * format must be used in all three, and it must match the device's getFormattedMacAddress for
     * the send and lookup side.
     */
    private static final Map<String, Map<BmapPacket.FUNCTION_BLOCK, BmapPacketParser>> bleParserMaps = new HashMap<>(NUM_KNOWN_SPEC_FUNCTION_BLOCKS);
    /**
     * Class handed to the reflective loadParser call, both by clearBmapParsers and by
     * parseBmapPacket when a PRODUCT_INFO packet arrives and no parser for that block is
     * registered.
     */
    private static final Class<?> TOUCHSTONE = ProductInfoPackets.class;

    static {
        // Runs once, when the class is first initialised, before any instance exists or any static
        // add method can be reached through this class.
        ProductInfoPackets.loadParser();
    }

    /**
     * Set through setDevice and read through getScannedBoseDevice; null is allowed and only
     * logged.
     */
    protected ScannedBoseDevice scannedBoseDevice;
    /**
     * Created anew by each sendCustomBmapPacket call. Until the first such call it is null, and
     * parseBmapPacket skips it.
     */
    private PublishSubject<BmapPacket> customPacketsPublishSubject;
    /**
     * Product-info functions whose packets are parsed even when they come from a non-zero port;
     * filled by setupWhiteList in the constructor.
     */
    private ArrayList<ProductInfoPackets.FUNCTIONS> productInfoPortWhitelist;
    /**
     * Assigned only in the constructor; parsers reach it through
     * bmapIntermediateBridge.getContext.
     */
    private Context context;
    /**
     * Assigned only in the constructor and exposed to parsers through the bridge.
     */
    private IndexFileConfiguration indexFileConfiguration;
    private final EventBus eventBus;
    /**
     * Each limiter's subscriber is attached in the constructor and turns an emitted value into a
     * set-get packet sent through postEvent.
     */
    private final RxRateLimiter<Integer> cncRateLimiter = new RxRateLimiter<>(CNC_SET_RATE_MILLIS);
    private final RxRateLimiter<Integer> volumeRateLimiter = new RxRateLimiter<>(VOLUME_SET_RATE_MILLIS);
    private final RxRateLimiter<Integer> bassRateLimiter = new RxRateLimiter<>(BASS_SET_RATE_MILLIS);
    /**
     * Adapter given to parsers that implement BmapIntermediateRequired, so a shared static parser
     * can reach this instance's context, index configuration, event poster and command interface.
     */
    private final BmapIntermediateRequired.BridgedUsage bmapIntermediateBridge =
            new BmapIntermediateRequired.BridgedUsage(){

                @Override
                public Context getContext() {
                    // Returns the constructor's context; the field is never reassigned afterwards.
                    return context;
                }

                @Override
                public EventBusManager.EventPoster getEventPoster() {
                    // Returns the static poster, so every instance's bridge hands out the same
                    // poster object.
                    return eventBusPoster;
                }

                @Override
                public IndexFileConfiguration getIndexFileConfiguration() {
                    // Returns the configuration passed to the constructor.
                    return indexFileConfiguration;
                }

                @Override
                public BmapInterface getBmapInterface() {
                    // Lets a parser issue follow-up commands through this very instance, including
                    // its postEvent transport choice.
                    return BmapInterfaceImplementation.this;
                }
            };

    /**
     * Applied every time a parser is fetched or dispatched to. Because parsers are static and
     * shared, the bridge they hold is that of whichever instance touched them last.
     */
    private final Actionable2<BaseBmapPacketParser, BmapIntermediateRequired.BridgedUsage> addIntermediateIfNeeded =
            (parser, bridge) -> {
                // Parsers that do not implement BmapIntermediateRequired are passed through
                // unchanged.
                if (parser instanceof BmapIntermediateRequired) {
                    ((BmapIntermediateRequired) parser).setInterimBmapInterface(bridge);
                }
            };
    /**
     * Delay before onSppConnectedEvent sends a second version request; getAllFunctionBlocks can
     * drop the timer before it fires.
     */
    private static final int GET_BMAP_VERSION_TIMEOUT_MILLIS = 1000;
    /**
     * Holds the timer started by onSppConnectedEvent. It is null before the first SPP connection
     * and after getAllFunctionBlocks has handled it.
     */
    private Subscription bmapVersionTimerSub;

    //static initialization for EventPoster singleton.
    private static final EventBusManager.EventPoster eventBusPoster =
            EventBusManager.getInstance().getPoster("72D73C65-F408-4F50-B59B-E69324055335:E5B2F8AA-9489-4C8D-B673-9D9DB4964C29:222ABA0B-BA96-46B0-8626-46200DC60514");

    /**
     * The parser maps must be filled through the static add methods before any command that looks
     * up a parser, or that lookup throws IllegalArgumentException.
     */
    public BmapInterfaceImplementation(Context context, IndexFileConfiguration indexFileConfiguration, EventBus eventBus) {
        // Both fields are set before registering with the event bus, so handlers delivered during
        // registration already see them through the bridge.
        this.context = context;
        this.indexFileConfiguration = indexFileConfiguration;
        this.eventBus = eventBus;
        // onAllowFirmwareUpdateNotifEvent is sticky, so greenrobot EventBus can call it inside
        // this register call if such an event was posted earlier. That call needs a
        // FIRMWARE_UPDATE parser in the SPP map, or it throws.
        this.eventBus.register(this);
        // The white list is built after registration; isInWhiteList dereferences it, so parsing a
        // non-zero-port packet before this line would fail.
        setupWhiteList();

        // Values given to setCnc reach this subscriber only as the limiter emits them. Each
        // emitted level becomes a CNC set-get packet, and the caller's Single resolves from the
        // settings parser's reply.
        cncRateLimiter.subscribe(cnc -> {
            postEvent(new SendBmapPacketEvent(SettingsPackets.getCncSetGetPacket(cnc)));
        });

        // Same pattern for volume: each value the limiter lets through becomes a get-and-set
        // volume packet.
        volumeRateLimiter.subscribe(volumeLevel -> {
            postEvent(new SendBmapPacketEvent(AudioManagementPackets.getAndSetVolumePacket(volumeLevel)));
        });

        // Same pattern for bass: each emitted level becomes a bass set-get packet.
        bassRateLimiter.subscribe(bassLevel -> {
            postEvent(new SendBmapPacketEvent(SettingsPackets.getBassControlSetGetPacket(bassLevel)));
        });
    }

    //adds ble parsers to a static/shared map per device; only parsers from the prime parser's package are accepted
    public static void addBmapPacketBleParser(String macAddress, BmapPacketParser parser) {

        // The first parser registered here or in addBmapPacketParser fixes primeParser for both
        // maps.
        if (primeParser == null) {
            primeParser = parser.getClass();
        }

        // The per-device map is created lazily. It is created even when the parser is then
        // rejected by the package check below, which leaves an empty map for that MAC.
        Map<BmapPacket.FUNCTION_BLOCK, BmapPacketParser> bleParserMap = bleParserMaps.get(macAddress);

        if (bleParserMap  == null) {
            bleParserMap = new HashMap<>();
            bleParserMaps.put(macAddress, bleParserMap);
        }

        // A block that already has a parser keeps it; re-adding a parser for the same block and
        // MAC changes nothing. For example, two AUDIO_MANAGEMENT parsers for one MAC leave the
        // first in place.
        boolean isPresent = bleParserMap.containsKey(parser.getFunctionBlock());

        // Packages are compared by name. A parser from another package than primeParser is ignored
        // without any log: if primeParser lives in package p.a, a parser from p.b is never stored.
        if (parser.getClass().getPackage().getName().equals(primeParser.getPackage().getName())) {
            if (!isPresent)
                bleParserMap.put(parser.getFunctionBlock(), parser);
        }
    }

    //adds spp parsers to a static/shared map; only parsers from the prime parser's package are accepted
    public static void addBmapPacketParser(BmapPacketParser parser) {

        // Shares primeParser with the BLE method, so whichever add method runs first decides the
        // accepted package.
        if (primeParser == null) {
            primeParser = parser.getClass();
        }

        // The first parser for a block wins; later ones are ignored until clearBmapParsers empties
        // the map.
        boolean isPresent = sppParserMap.containsKey(parser.getFunctionBlock());

        // Same package filter as for BLE parsers; rejected parsers are dropped silently.
        if (parser.getClass().getPackage().getName().equals(primeParser.getPackage().getName())) {
            if (!isPresent)
                sppParserMap.put(parser.getFunctionBlock(), parser);
        }
    }

    /**
     * Empties only the SPP map; the BLE maps and primeParser are untouched. The reflective
     * loadParser exceptions are not caught here, so they reach the caller after the map has
     * already been cleared.
     */
    public static void clearBmapParsers() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        sppParserMap.clear();
        BosePacketAndParserUtil.loadParser(TOUCHSTONE);
    }

    /**
     * Each typed getter fetches through getParserFromFunctionBlock and casts. The cast throws
     * ClassCastException if a parser of another type is stored under that block.
     */
    private AudioManagementBmapPacketParser getAudioParser() {
        return (AudioManagementBmapPacketParser) getParserFromFunctionBlock(FUNCTION_BLOCK.AUDIO_MANAGEMENT);
    }

    private AuthenticationBmapPacketParser getAuthenticationParser() {
        return (AuthenticationBmapPacketParser) getParserFromFunctionBlock(FUNCTION_BLOCK.AUTHENTICATION);
    }

    private CloudBmapPacketParser getCloudParser() {
        return (CloudBmapPacketParser) getParserFromFunctionBlock(FUNCTION_BLOCK.CLOUD);
    }

    private DeviceManagementBmapPacketParser getDeviceParser() {
        return (DeviceManagementBmapPacketParser) getParserFromFunctionBlock(FUNCTION_BLOCK.DEVICE_MANAGEMENT);
    }

    /**
     * Always reads the SPP map, even when getParserFromFunctionBlock would pick a BLE map, so
     * every firmware command uses the SPP parser.
     */
    private FirmwareUpdateBmapPacketParser getFirmwareParser() {
        Map<FUNCTION_BLOCK, BmapPacketParser> parserMap = sppParserMap;
        BmapPacketParser parser;
        // A missing FIRMWARE_UPDATE parser raises IllegalArgumentException. The message names the
        // active device and the SPP map's contents.
        if (!parserMap.containsKey(FUNCTION_BLOCK.FIRMWARE_UPDATE)){
            throw new IllegalArgumentException("Cannot find parser for "
                    + ActiveConnectionManager.getConnectedDevice() + " with available parsers " + parserMap);
        }

        parser = parserMap.get(FUNCTION_BLOCK.FIRMWARE_UPDATE);
        // Attaches this instance's bridge before returning the parser, just as the generic lookup
        // does.
        addIntermediateIfNeeded.perform((FirmwareUpdateBmapPacketParser) parser, bmapIntermediateBridge);
        return (FirmwareUpdateBmapPacketParser) parser;
    }

    /**
     * Picks the map that matches the outgoing transport chosen in postEvent. For example, with BLE
     * connected, SPP not connected and a BLE device present, it uses that device's MAC map; in
     * every other combination it uses the SPP map.
     */
    private BaseBmapPacketParser getParserFromFunctionBlock(BmapPacket.FUNCTION_BLOCK functionBlock) {

        Map<BmapPacket.FUNCTION_BLOCK, BmapPacketParser> parserMap;
        if (ActiveConnectionManager.isBleConnected() && !ActiveConnectionManager.isSppConnected() &&
                ActiveConnectionManager.getBleBoseDevice() != null) {

            // Returns null when no parser was ever added for this MAC; that case is handled by the
            // null check below.
            parserMap = bleParserMaps.get(ActiveConnectionManager.getBleBoseDevice().getFormattedMacAddress());
        } else {
            parserMap = sppParserMap;
        }

        BmapPacketParser parser;
        // Both a missing per-device map and a missing block end in IllegalArgumentException, so
        // callers never receive null.
        if (parserMap == null || !parserMap.containsKey(functionBlock)) {
            throw new IllegalArgumentException("Cannot find parser for "
                    + ActiveConnectionManager.getConnectedDevice() + " with available parsers " + sppParserMap);
        }

        parser = parserMap.get(functionBlock);

        // Binds the shared parser to this instance's bridge on every lookup, not only the first.
        addIntermediateIfNeeded.perform((BaseBmapPacketParser) parser, bmapIntermediateBridge);
        return (BaseBmapPacketParser) parser;
    }

    private ProductInformationBmapPacketParser getProductParser() {
        return (ProductInformationBmapPacketParser) getParserFromFunctionBlock(FUNCTION_BLOCK.PRODUCT_INFO);
    }

    private SettingsBmapPacketParser getSettingsParser() {
        return (SettingsBmapPacketParser) getParserFromFunctionBlock(FUNCTION_BLOCK.SETTINGS);
    }

    private StatusBmapPacketParser getStatusParser() {
        return (StatusBmapPacketParser) getParserFromFunctionBlock(FUNCTION_BLOCK.STATUS);
    }

    /**
     * Last typed getter; like the others, it inherits the transport choice and the exceptions of
     * getParserFromFunctionBlock.
     */
    private WifiBmapPacketParser getWifiParser() {
        return (WifiBmapPacketParser) getParserFromFunctionBlock(BmapPacket.FUNCTION_BLOCK.WIFI);
    }

    /**
     * Product info packets whose function is in the white list are parsed even when they do not come from the
     * primary device port.
     *
     * @param packet A BmapPacket for consideration
     * @return {@code true} if the packet is a product info packet with a function in productInfoPortWhitelist
     */
    private boolean isInWhiteList(BmapPacket packet) {
        // Both conditions must hold. A SERIAL_NUMBER or FIRMWARE_VERSION reply from port 2 passes;
        // any other PRODUCT_INFO function from port 2, or any other block, does not.
        return BmapPacket.FUNCTION_BLOCK.getByValue(packet.getFunctionBlock()) == FUNCTION_BLOCK.PRODUCT_INFO &&
                productInfoPortWhitelist.contains(ProductInfoPackets.FUNCTIONS.getByValue(packet.getFunction()));
    }

    /**
     * Tags debug output with the runtime subclass's simple name, so each subclass logs under its
     * own tag.
     */
    private void log(String message) {
        Log.d(this.getClass().getSimpleName(), message);
    }

    @Deprecated
    private void logBadOp(String s, int byteVal) {
        Log.d(this.getClass().getSimpleName(), String.format(Locale.ENGLISH,
                "An invalid operation (%d) found for the FIRMWARE_UPDATE '%s' function", byteVal, s));
    }

    /**
     * Single receive path for both transports. A non-null macAddress means the packet came over
     * BLE and selects that device's parser map; null means SPP. The steps run in a fixed order:
     * log, decode the operator and block, filter by port, dispatch, then forward to the
     * custom-packet subject. A packet dropped at any earlier step never reaches
     * customPacketsPublishSubject.
     */
    private void parseBmapPacket(String macAddress, BmapPacket bmapPacket) {
        // Receive logging picks the transport tag from the macAddress argument alone, not from
        // ActiveConnectionManager.
        bmapPacket.logReceivedPacket(macAddress != null ? BmapPacketLogEntry.Transport.BLE : BmapPacketLogEntry.Transport.BT);

        OPERATOR operator = OPERATOR.getOperatorByValue(bmapPacket.getOperator());

        // An unknown operator ends processing before any parser or custom-packet observer sees the
        // packet.
        if (operator == null) {
            Log.d("Bmap error", "Unknown Operation code: " + bmapPacket.getOperator());
            return;
        }

        // An unknown function block is dropped the same way, after its raw value is logged.
        FUNCTION_BLOCK functionBlock = FUNCTION_BLOCK.getFunctionBlockByValue(bmapPacket.getFunctionBlock());

        if (functionBlock == null) {
            Log.d("Bmap error", "Unknown Function block value: " + bmapPacket.getFunctionBlock());
            return;
        }

        // ERROR packets are only logged here and then continue into normal parsing, so the owning
        // parser still receives them. The code reads the first payload byte, so an empty payload
        // array throws ArrayIndexOutOfBoundsException at this point.
        if (operator.equals(OPERATOR.ERROR)) {
            byte errorCode = bmapPacket.getDataPayload()[0];

            // Runtime.ENABLE_DEBUGGING selects the longer message with the ERROR enum name and
            // text; otherwise only the numeric code is logged.
            if (io.intrepid.bose_bmap.Runtime.ENABLE_DEBUGGING) {
                Log.d("Bmap error", "Error code: " + errorCode + " - " + BmapPacket.ERROR.getByValue(errorCode) + " : " + BmapPacket.ERROR.getByValue(errorCode).getMessage());
            } else {
                Log.d("Bmap error", "Error code: " + errorCode);
            }
        }

        // Packets from any port other than 0 are dropped unless one of three exceptions applies: a
        // white-listed product-info function, the DEVICE_MANAGEMENT ROUTING function, or any
        // FIRMWARE_UPDATE function. For example, a STATUS battery reply on port 1 is dropped,
        // while a FIRMWARE_UPDATE reply on port 1 is parsed.
        if (bmapPacket.getPort() != 0 && !isInWhiteList(bmapPacket) && !(bmapPacket.getFunctionBlock() == FUNCTION_BLOCK.DEVICE_MANAGEMENT.getValue() && bmapPacket.getFunction() == DeviceManagementPackets.FUNCTIONS.ROUTING.getValue()) &&
                !(bmapPacket.getFunctionBlock() == FUNCTION_BLOCK.FIRMWARE_UPDATE.getValue())) {
            Log.d("Bmap", "Packet not received from primary device port, skipping normal parsing to avoid muddling primary device data.");
            return;
        }

        // Pairs the packet with its decoded block so the dispatch lambda needs only one argument.
        Pair<BmapPacket, FUNCTION_BLOCK> packet = new Pair<>(bmapPacket, functionBlock);
        Functioned1<Pair<BmapPacket, FUNCTION_BLOCK>, Boolean> parseFunction;

        // The map comes from the macAddress argument, whereas sending and typed lookups use
        // ActiveConnectionManager's state instead.
        Map<BmapPacket.FUNCTION_BLOCK, BmapPacketParser> parserMap;
        if (macAddress != null) {
            parserMap = bleParserMaps.get(macAddress);
        } else {
            parserMap = sppParserMap;
        }

        // A BLE packet from a MAC with no registered map is dropped here, and custom-packet
        // observers are not told.
        if (parserMap == null) return;

        // Looks up the parser for the block, binds the bridge, and parses. A block without a
        // parser is skipped without logging and yields false.
        parseFunction = packetPair -> {
            if (parserMap.containsKey(packetPair.second)) {
                BaseBmapPacketParser parser = (BaseBmapPacketParser) parserMap.get(packetPair.second);
                addIntermediateIfNeeded.perform(parser, bmapIntermediateBridge);
                parser.parseBmapPacket(packetPair.first);
                return true;
            } else {
                return false;
            }
        };

        // Only PRODUCT_INFO gets a recovery step: if its parser is missing, the parsers are
        // reloaded through TOUCHSTONE before dispatching.
        switch (functionBlock) {
            case PRODUCT_INFO:
                // The reload is tried only when the block is missing from the map chosen above;
                // for a BLE map this reload still goes through the same static loadParser call.
                if (!parserMap.containsKey(functionBlock)) {
                    try {
                        BosePacketAndParserUtil.loadParser(TOUCHSTONE);

                    } catch (NoSuchMethodException e) {
                        // Reflection failures are logged and swallowed, and dispatch is still
                        // attempted, which simply yields false if the parser is still missing.
                        Log.e(this.getClass().getSimpleName(), "NoSuchMethodException", e);
                    } catch (InvocationTargetException e) {
                        Log.e(this.getClass().getSimpleName(), "InvocationTargetException", e);
                    } catch (IllegalAccessException e) {
                        Log.e(this.getClass().getSimpleName(), "IllegalAccessException", e);
                    }
                }
                parseFunction.perform(packet);
                break;
            default:
                parseFunction.perform(packet);
                break;
        }

        // Every packet that got this far is forwarded, whether or not a parser handled it and
        // whatever its block, not just the reply to the custom request.
        if (customPacketsPublishSubject != null) {
            customPacketsPublishSubject.onNext(bmapPacket);
        }
    }

    /**
     * Chooses the outgoing transport with the same three-part test used by
     * getParserFromFunctionBlock, so requests and reply-parser lookups agree on the link.
     */
    private void postEvent(SendBmapPacketEvent sendBmapPacketEvent) {
        // An UnsupportedBmapPacket is only logged and never sent, so a subject waiting on its
        // reply gets nothing through this path.
        if (sendBmapPacketEvent.getBmapPacket() instanceof UnsupportedBmapPacket) {
            ((UnsupportedBmapPacket) sendBmapPacketEvent.getBmapPacket()).log();
        } else {
            // BLE is used only when BLE is connected, SPP is not, and a BLE device object exists;
            // in that case the packet bypasses the event poster.
            if (ActiveConnectionManager.isBleConnected() && !ActiveConnectionManager.isSppConnected() && ActiveConnectionManager.getBleBoseDevice() != null) {
                ActiveConnectionManager.getBleBoseDevice().sendBmapPacket(sendBmapPacketEvent.getBmapPacket());
            } else {
                // In every other case the packet is wrapped for the static event poster, including
                // when nothing is connected at all.
                eventBusPoster.postSendBmapEvent(sendBmapPacketEvent);
            }
        }
    }

    /**
     * Removes and empties the map for one MAC. Later BLE packets from that address are dropped by
     * parseBmapPacket's null-map check, and an unknown MAC is a no-op.
     */
    public static void removeBmapPacketBleParsers(String macAddress) {
        Map<BmapPacket.FUNCTION_BLOCK, BmapPacketParser> bleParserMap;
        if ((bleParserMap = bleParserMaps.remove(macAddress)) != null) {
            bleParserMap.clear();
        }
    }

    /**
     * Builds a fresh list per instance; isInWhiteList consults it for every non-zero-port packet.
     */
    private void setupWhiteList() {
        productInfoPortWhitelist = new ArrayList<>();
        productInfoPortWhitelist.add(ProductInfoPackets.FUNCTIONS.SERIAL_NUMBER);
        productInfoPortWhitelist.add(ProductInfoPackets.FUNCTIONS.FIRMWARE_VERSION);
    }

    /**
     * Returns an Observable instead of a Single: there is no first(), so every value the wifi
     * parser pushes to this subject is mapped through WifiNetworkState::fromByte and delivered.
     */
    @Override
    public Observable2<WifiNetworkState> configureNetwork(final NetworkConfigInfo networkConfigInfo) {
        PublishSubject<WifiNetworkState> publishSubject = PublishSubject.create();

        // The subject is handed to the parser before the packet is posted, so a quick reply
        // already has a subject to go to.
        getWifiParser().setConfigureNetworkPublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(WifiPackets.getConfigureNetworkPacket(networkConfigInfo)));

        return publishSubject.asObservable().flatMap(WifiNetworkState::fromByte);
    }

    /**
     * Sends first and then registers the subject with the device parser's connect setter, the same
     * setter connectByMacAddress uses. The reply is reduced to its first decoded MAC address.
     */
    @Override
    public Single<byte[]> connectBoseProductByMacAddress(byte[] macAddress, ProductType productType, byte[] productIrk) {
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getConnectBoseProductByMacAddressPacket(macAddress, productType, productIrk)));
        PublishSubject<byte[]> publishSubject = PublishSubject.create();
        getDeviceParser().setConnectPublishSubject(publishSubject);

        return publishSubject.asObservable().flatMap(DeviceManagementPackets::getMacAddressFromConnectPacket).first().toSingle();
    }

    @Override
    public Single<byte[]> connectByMacAddress(byte[] macAddress) {
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getConnectByMacAddressPacket(macAddress)));

        PublishSubject<byte[]> publishSubject = PublishSubject.create();
        getDeviceParser().setConnectPublishSubject(publishSubject);

        return publishSubject.asObservable().flatMap(DeviceManagementPackets::getMacAddressFromConnectPacket).first().toSingle();
    }

    @Override
    public void continueChirp() {
        postEvent(new SendBmapPacketEvent(ControlPackets.continueChirpPacket()));
    }

    /**
     * Unregisters from the event bus, notifies the parsers and marks SPP as disconnected.
     */
    public void destroy() {
        // Unregistering first stops further packet and connection events from reaching this
        // instance while the parsers are notified.
        eventBus.unregister(this);

        // Only SPP parsers that implement BmapHandlerEvents are notified. BLE maps are untouched,
        // and since the map is static the notice reaches parsers that other instances may still
        // use.
        for (Map.Entry<FUNCTION_BLOCK, BmapPacketParser> entry : sppParserMap.entrySet()) {
            if (entry.getValue() instanceof BmapHandlerEvents) {
                ((BmapHandlerEvents)entry.getValue()).onServiceDestroyed();
            }
        }

        // Uses the same lock on ActiveConnectionManager.class as onSppDisconnectedEvent, so the
        // two calls to onSppDisconnected do not run at the same time.
        synchronized (ActiveConnectionManager.class) {
            ActiveConnectionManager.onSppDisconnected();
        }
    }

    @Override
    public Single<DisconnectInfo> disconnectByMacAddress(byte[] macAddress) {
        PublishSubject<DisconnectInfo> publishSubject = PublishSubject.create();

        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getDisconnectByMacAddressPacket(macAddress)));

        getDeviceParser().setDisconnectPublishSubject(publishSubject);
        return publishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getMacAddressDisconnectInfo)
                .first()
                .toSingle();
    }

    @Override
    public void endChirp() {
        postEvent(new SendBmapPacketEvent(ControlPackets.endChirpPacket()));
    }

    @Override
    public void forceDataCollectionGetRecords() {
        DataCollectionPacketParser.getInstance().sendCurrentRecord();
    }

    @Override
    public Observable2<ButtonConfig> getActionButton() {
        PublishSubject<ButtonConfig> buttonConfigPublishSubject = PublishSubject.create();

        getSettingsParser().setButtonConfigPublishSubject(buttonConfigPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getButtonGetPacket()));

        return buttonConfigPublishSubject.asObservable().flatMap(SettingsPackets::getButtonConfigFromResponsePacket);
    }

    @Override
    public Single<AlertsConfig> getAlerts() {
        PublishSubject<AlertsConfig> alertsEventPublishSubject = PublishSubject.create();

        getSettingsParser().setAlertsConfigSubject(alertsEventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getAlertsGetPacket()));

        return alertsEventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getAlertsConfigFromAlertsPacket)
                .first()
                .toSingle();
    }

    @Override
    public void getAlgorithmControlEnabled() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getAlgorithmControlEnabled()));
    }

    @Override
    public Completable getAllAudioInfo() {
        PublishSubject audioEventPublishSubject = PublishSubject.create();

        getAudioParser().setGetAllPublishSubject(audioEventPublishSubject);
        postEvent(new SendBmapPacketEvent(AudioManagementPackets.startGetAllPacket()));

        return Completable.g(audioEventPublishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getVoidFromVoidPacket)
                .first());
    }

    @Override
    public Single<AuthenticationPackets.SupportedFunctions> getAllAuthentication() {
        PublishSubject<AuthenticationPackets.SupportedFunctions> publishSubject = PublishSubject.create();

        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getGetAllPacket()));

        getAuthenticationParser().setGetAllSubject(publishSubject);
        return publishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getSupportedFunctionsFromSupportedFunctionsPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<List<AvailableNetwork>> getAllAvailableNetworks() {
        PublishSubject<List<AvailableNetwork>> publishSubject = PublishSubject.create();

        getWifiParser().setAvailableNetworkPublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(WifiPackets.getAvailableNetworksPacket()));

        return publishSubject.asObservable().flatMap(WifiPackets::getAvailableNetworksFromNetworksPacket).first().toSingle();
    }

    @Override
    public Completable getAllCloud() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getCloudParser().setGetAllPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(CloudPackets.getGetAllPacket()));

        return Completable.g(eventPublishSubject.asObservable().flatMap(CloudPackets::getVoidFromVoidPacket).first());
    }

    @Override
    public void getAllFunctionBlocks() {
        if(bmapVersionTimerSub != null) {
            bmapVersionTimerSub.cG();
            bmapVersionTimerSub = null;
        }

        // Goes through postEvent, so the request follows the current BLE or SPP choice.
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getAllFunctionBlocksGetPacket()));
    }

    @Override
    public Completable getAllSettings() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getSettingsParser().setGetAllSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getGetAllPacket()));

        return Completable.g(eventPublishSubject.asObservable().flatMap(SettingsPackets::getVoidFromVoidPacket).first());
    }

    @Override
    public Completable getAllWifi() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getWifiParser().setGetAllWifiPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(WifiPackets.getGetAllPacket()));

        return Completable.g(eventPublishSubject.asObservable().flatMap(WifiPackets::getVoidFromVoidPacket).first());
    }

    @Override
    public Single<AnrConfig> getAnr() {
        PublishSubject<AnrConfig> subject = PublishSubject.create();

        getSettingsParser().setAnrConfigSubject(subject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getAnrGetPacket()));

        return subject.asObservable().flatMap(SettingsPackets::getAnrConfigFromAnrPacket).first().toSingle();
    }

    @Override
    public Single<SourceInfo> getAudioSource() {
        PublishSubject<SourceInfo> audioEventPublishSubject = PublishSubject.create();

        getAudioParser().setSourceInfoPublishSubject(audioEventPublishSubject);
        postEvent(new SendBmapPacketEvent(AudioManagementPackets.getSourcePacket()));

        return audioEventPublishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getSourceInfoFromSourcePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<AudioStatus> getAudioStatus() {
        PublishSubject<AudioStatus> audioEventPublishSubject = PublishSubject.create();

        getAudioParser().setAudioStatusPublishSubject(audioEventPublishSubject);
        postEvent(new SendBmapPacketEvent(AudioManagementPackets.getStatusPacket()));

        return audioEventPublishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getAudioStatusFromStatusPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<VolumeLevel> getAudioVolume() {
        PublishSubject<VolumeLevel> volumeLevelPublishSubject = PublishSubject.create();

        getAudioParser().setVolumeLevelPublishSubject(volumeLevelPublishSubject);
        postEvent(new SendBmapPacketEvent(AudioManagementPackets.getVolumePacket()));

        return volumeLevelPublishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getVolumeLevelFromAudioVolumePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<BassLevel> getBassControl() {
        PublishSubject<BassLevel> bassLevelPublishSubject = PublishSubject.create();

        getSettingsParser().setBassLevelSubject(bassLevelPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getBassControlGetPacket()));

        return bassLevelPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getBassLevelFromBassControlPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<byte[]> getChallengeMessage(byte[] message) {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getAuthenticationParser().setChallengeMessagePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getChallengePacket(message)));

        return eventPublishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getVoidFromChallengeResponsePacket)
                .first()
                .toSingle();
    }

    @Override
    public void getChirpInfo() {
        postEvent(new SendBmapPacketEvent(ControlPackets.getChirpInfoPacket()));
    }

    @Override
    public Single<ActivationState> getCloudActivate() {
        PublishSubject<ActivationState> eventPublishSubject = PublishSubject.create();

        getCloudParser().setActivatePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(CloudPackets.getActivateGetPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(CloudPackets::getActivationStateFromActivatePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<Long> getCloudInstallUpdate(long update) {
        PublishSubject<Long> eventPublishSubject = PublishSubject.create();

        getCloudParser().setInstallUpdatePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(CloudPackets.getInstallUpdatePacket(update)));

        return eventPublishSubject
                .asObservable()
                .flatMap(CloudPackets::getUpdateFromInstallUpdatePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<SynchronizedCloudProperties> getCloudSynchronize(int property) {
        PublishSubject<SynchronizedCloudProperties> eventPublishSubject = PublishSubject.create();

        getCloudParser().setSynchronizePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(CloudPackets.getSynchronizePacket(property)));

        return eventPublishSubject
                .asObservable()
                .flatMap(CloudPackets::getSyncedCloudPropertiesFromSynchPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<CloudUpdateConfig> getCloudUpdateState() {
        PublishSubject<CloudUpdateConfig> eventPublishSubject = PublishSubject.create();

        getCloudParser().setUpdateStatePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(CloudPackets.getUpdateStateGetPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(CloudPackets::getCloudUpdateConfigFromUpdateStatePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<CncLevel> getCnc() {
        PublishSubject<CncLevel> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setCncLevelSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getCncPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getCncLevelFromCncPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<List<byte[]>> getComponentDevices() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getProductParser().setComponentDevicesPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getComponentDevicesPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(ProductInfoPackets::getVoidFromComponentDevicesPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<byte[]> getCondensedChallengeMessage() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getAuthenticationParser().setCondensedChallengeMessagePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getCondensedChallengePacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getVoidFromCondensedChallengeResponsePacket)
                .first()
                .toSingle();
    }

    @Override
    public void getControlFunctionBlockInfo() {
        postEvent(new SendBmapPacketEvent(ControlPackets.getFunctionBlockInfoPacket()));
    }

    @Override
    public void getDataCollectionPause() {
        postEvent(new SendBmapPacketEvent(DataCollectionPackets.getDataCollectionPause()));
    }

    @Override
    public <T extends Enum<T>> T getFunction(final FUNCTION_BLOCK functionBlock, final int functionNum) {
        T function = null;

        BmapPacketParser parser = sppParserMap.get(functionBlock);
        if (parser != null) {
            function = (T) parser.getFunction(functionNum);
        }

        return function;
    }

    @Override
    public Single<byte[]> getGenerateChallengeMessage(byte[] challenge) {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getAuthenticationParser().setGenerateChallengeMessagePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getGenerateChallengePacket(challenge)));

        return eventPublishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getVoidFromCondensedChallengeResponsePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<String> getGuid() {
        PublishSubject<String> eventPublishSubject = PublishSubject.create();

        getProductParser().setGuidPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getGuidPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(ProductInfoPackets::getGuidFromGuidPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<String> getHardwareRevision() {
        PublishSubject<String> eventPublishSubject = PublishSubject.create();

        getProductParser().setHardwareRevisionPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getHardwareRevPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(ProductInfoPackets::getHardwareRevisionFromHardwareRevPacket)
                .first()
                .toSingle();
    }

    @Override
    public void getHearingAssistanceAllDirectionalities() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getAllDirectionalities()));
    }

    @Override
    public void getHearingAssistanceBoost() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getBoostEq()));
    }

    @Override
    public void getHearingAssistanceDirectionality() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getDirectionality()));
    }

    @Override
    public void getHearingAssistanceFunctionBlockInfo() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getFunctionBlockInfoPacket()));
    }

    @Override
    public void getHearingAssistanceGlobalMute() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getGlobalMute()));
    }

    @Override
    public void getHearingAssistanceLimits() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getLimits()));
    }

    @Override
    public void getHearingAssistanceLoudness() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.setAndGetLoudness(null)));
    }

    @Override
    public void getHearingAssistanceOffsets() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.setAndGetLoudnessMapping(null)));
    }

    @Override
    public void getHeartRate() {
        postEvent(new SendBmapPacketEvent(HeartRatePackets.getHeartRatePacket()));
    }

    @Override
    public void getHeartRateFirmwareVersion() {
        postEvent(new SendBmapPacketEvent(HeartRatePackets.getFirmwareVersionPacket()));
    }

    @Override
    public void getHeartRateHardwareInformation() {
        postEvent(new SendBmapPacketEvent(HeartRatePackets.getHardwareInfoPacket()));
    }

    @Override
    public void getLiveMetrics() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getLiveMetrics()));
    }

    @Override
    public Single<MultipointConfig> getMultiPoint() {
        PublishSubject<MultipointConfig> multipointPublishSubject = PublishSubject.create();

        getSettingsParser().setMultipointConfigSubject(multipointPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getMultiPointGetPacket()));

        return multipointPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getMultipointConfigFromMultipointPacket)
                .first()
                .toSingle();
    }

    @Override
    public void getMutedEarbuds() {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.getMutedEarbuds()));
    }

    @Override
    public Single<AvailableNetwork> getNetworkSecurityType(String ssid) {
        PublishSubject<AvailableNetwork> eventPublishSubject = PublishSubject.create();
        getWifiParser().setSecurityTypePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(WifiPackets.getSecurityTypePacket(ssid)));

        return eventPublishSubject
                .asObservable()
                .flatMap(WifiPackets::getAvailableNetworkFromNetworksPacket)
                .first()
                .toSingle();
    }

    @Override
    public void getNotificationByFunction(BmapPacket.FUNCTION_BLOCK functionBlock) {
        postEvent(new SendBmapPacketEvent(NotificationPackets.getByFunctionPacket(functionBlock)));
    }

    @Override
    public void getNotificationByFunctionBlock() {
        postEvent(new SendBmapPacketEvent(NotificationPackets.getByFunctionBlockPacket()));
    }

    @Override
    public Single<NowPlayingInfo> getNowPlayingInfo() {
        PublishSubject<NowPlayingInfo> publishSubject = PublishSubject.create();
        getAudioParser().setNowPlayingInfoPublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(AudioManagementPackets.startNowPlayingPacket()));

        return publishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getNowPlayingInfoFromNowPlayingInfoPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<P2PConnectionType> getP2PMode() {
        PublishSubject<P2PConnectionType> publishSubject = PublishSubject.create();
        getDeviceParser().setP2pPublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getP2PModeGetPacket()));

        return publishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getP2PConnectionTypeFromP2P)
                .first()
                .toSingle();
    }

    @Override
    public Single<List<PairedDevice>> getPairedDeviceList() {
        PublishSubject<List<PairedDevice>> publishSubject = PublishSubject.create();
        getDeviceParser().setPairedDevicesPublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getListDevicesPacket()));

        return publishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getPairedDeviceListFromDevices)
                .first()
                .toSingle();
    }

    @Override
    public Single<Boolean> getPairingMode() {
        PublishSubject<Boolean> eventPublishSubject = PublishSubject.create();

        getDeviceParser().setPairingModePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getPairingModeGetPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getPairingModeStateFromMode)
                .first()
                .toSingle();
    }

    @Override
    public void getPeriodicNotificationByFunction(BmapPacket.FUNCTION_BLOCK functionBlock) {
        postEvent(new SendBmapPacketEvent(NotificationPackets.getPeriodicPacket(functionBlock)));
    }

    @Override
    public Single<ProductIdVariant> getProductIdVariant() {
        PublishSubject<ProductIdVariant> eventPublishSubject = PublishSubject.create();
        getProductParser().setProductIdVariantPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getProductIdVariantPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(ProductInfoPackets::getProductIdVariantFromProductIdVariantPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<byte[]> getProductIrk() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getAuthenticationParser().setProductIrkPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getProductIrkPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getVoidFromProductIrkResponsePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<ProductName> getProductName() {
        PublishSubject<ProductName> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setProductNameSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getProductNameGetPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getProductNameFromProductNamePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<byte[]> getRouting() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getDeviceParser().setRoutingPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getRoutingGetPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getVoidFromRoutingInfo)
                .first()
                .toSingle();
    }

    /**
     * Logs and returns the stored device; may return null when setDevice was never called or was
     * given null.
     */
    public ScannedBoseDevice getScannedBoseDevice() {
        if (scannedBoseDevice != null) {
            Log.d("TestDeviceInfo", "Getting BmapConnectionManager scanned device: " + scannedBoseDevice.toString());
        } else {
            Log.d("TestDeviceInfo", "Attempting to get null device from BmapConnectionManager");
        }
        return scannedBoseDevice;
    }

    @Override
    public Single<SerialNumber> getSerialNumber() {
        PublishSubject<SerialNumber> serialNumberPublishSubject = PublishSubject.create();

        getProductParser().setSerialNumberPublishSubject(serialNumberPublishSubject);
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getSerialNumberPacket()));

        return serialNumberPublishSubject
                .asObservable()
                .flatMap(ProductInfoPackets::getSerialNumberFromSerialPacket)
                .first()
                .toSingle();
    }

    /**
     * Return true Set Up Complete flag, false otherwise.
     */
    @Override
    public Single<Boolean> getSetupComplete() {
        // setSetupComplete shares this setter and decoder, so both resolve with the Boolean
        // decoded from the reply.
        PublishSubject<Boolean> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setSetupCompletePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getSetupCompleteGetPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getSetupCompleteFromSetupCompletePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<SidetoneConfig> getSidetone() {
        PublishSubject<SidetoneConfig> sidetoneConfigPublishSubject = PublishSubject.create();

        getSettingsParser().setSidetoneConfigPublishSubject(sidetoneConfigPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getSidetoneGetPacket()));

        return sidetoneConfigPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getSidetoneConfigFromSidetonePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<Integer> getStandbyTimer() {
        PublishSubject<Integer> publishSubject = PublishSubject.create();

        getSettingsParser().setStandbyTimerSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getStandbyTimerGetPacket()));

        return publishSubject
                .asObservable()
                .flatMap(SettingsPackets::getIntervalFromStandbytimerPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<AudioManagementPackets.SupportedAudioControls> getSupportedAudioControls() {
        PublishSubject<AudioManagementPackets.SupportedAudioControls> eventPublishSubject = PublishSubject.create();

        getAudioParser().setSupportedAudioControlsPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AudioManagementPackets.getControlPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getSupportedAudioControlsFromControlPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<ArrayList<MusicShareMode>> getSupportedMusicShareModes() {
        PublishSubject<ArrayList<MusicShareMode>> eventPublishSubject = PublishSubject.create();
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getConnectGetPacket()));

        getDeviceParser().setSupportedMusicShareModesPublishSubject(eventPublishSubject);
        return eventPublishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getMusicShareModesFromShareConnectPacket)
                .first()
                .toSingle();
    }

    @Override
    public Completable getVerifyChallengeMessage(byte[] signature) {
        PublishSubject eventPublishSubject = PublishSubject.create();
        getAuthenticationParser().setVerifyChallengeMessagePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getVerifyChallengeResponsePacket(signature)));

        return Completable.g(eventPublishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getVoidFromVerifiedPacket)
                .first());
    }

    /**
     * Return VoicePromptConfig.
     */
    @Override
    public Single<VoicePromptConfig> getVoicePromptsInfo() {
        // setVoicePromptsInfo uses the same setter and decoder.
        PublishSubject<VoicePromptConfig> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setVoicePromptSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getVoicePromptsGetPacket()));

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getVoicePromptConfigFromVoicePromptPacket)
                .first()
                .toSingle();
    }

    /**
     * Sticky: greenrobot EventBus also delivers the last such event when this instance registers.
     * Both calls go to the SPP firmware parser and throw if it is missing.
     */
    @Subscribe(sticky = true)
    public void onAllowFirmwareUpdateNotifEvent(AllowFirmwareUpdateNotificationEvent event) {
        Log.d("Bmap","Firmware Update Event Allowed" + event.getNotificationId());
        getFirmwareParser().allowFirmwareUpdateNotification(true);
        getFirmwareParser().setFirmwareNotificationId(event.getNotificationId());
    }

    /**
     * Main-thread delivery, so SPP packets are parsed on the main thread. The null MAC selects the
     * SPP map and the BT log tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBmapPacketReceivedEvent(BmapPacketReceivedEvent event) {
        parseBmapPacket(null, event.getBmapPacket());
    }

    /**
     * Only SPP parsers that implement BmapHandlerEvents hear about the change; parsers in BLE maps
     * do not.
     */
    @Subscribe
    public void onProductIdAndVariantChangedEvent(ProductIdAndVariantChangedEvent event) {
        for (Map.Entry<FUNCTION_BLOCK, BmapPacketParser> entry : sppParserMap.entrySet()) {
            if (entry.getValue() instanceof BmapHandlerEvents) {
                ((BmapHandlerEvents)entry.getValue()).onProductIdChanged();
            }
        }
    }

    /**
     * Forwards to the SPP firmware parser; throws if none is registered.
     */
    @Subscribe
    public void onRoutingDisconnectedEvent(RoutingDisconnectedEvent event){
        getFirmwareParser().onRoutingDisconnected();
    }

    /**
     * Forwarded to the same SPP firmware parser as the routing-disconnected notice.
     */
    @Subscribe
    public void onRoutingSuccessfulEvent(RoutingSuccessfulEvent event) {
        getFirmwareParser().onRoutingConnected();
    }

    /**
     * Sends the version request at once and schedules a second one after
     * GET_BMAP_VERSION_TIMEOUT_MILLIS unless getAllFunctionBlocks handles the timer first. The new
     * subscription overwrites the field.
     */
    @Subscribe
    public void onSppConnectedEvent(SppConnectedEvent event) {
        bmapVersionTimerSub = Observable2.timer(GET_BMAP_VERSION_TIMEOUT_MILLIS,
                TimeUnit.MILLISECONDS).subscribe(l -> sendBmapGetVersion());

        // Posts straight to the event poster, not through postEvent, so this first request ignores
        // the BLE-only check, while the delayed one goes through sendBmapGetVersion and postEvent.
        eventBusPoster.postSendBmapEvent(new SendBmapPacketEvent(
                ProductInfoPackets.getBmapVersionPacket()));
    }

    @Subscribe
    public void onSppDisconnectedEvent(SppDisconnectedEvent event) {

        // Parsers hear about the disconnect first, before the connection state is changed below.
        for (Map.Entry<FUNCTION_BLOCK, BmapPacketParser> entry : sppParserMap.entrySet()) {
            if (entry.getValue() instanceof BmapHandlerEvents) {
                ((BmapHandlerEvents)entry.getValue()).onSppDisconnectedEvent(event);
            }
        }

        // Stays null when no device is connected, and the DisconnectedEvent is then posted with a
        // null name.
        String connectedDeviceName = null;
        if (ActiveConnectionManager.getConnectedDevice() != null) {
            connectedDeviceName = ActiveConnectionManager.getConnectedDevice().getDeviceName();

            // Calls c(true) on the device's SPP-disconnection relay.
            ActiveConnectionManager.getConnectedDevice()
                    .getSppDisconnectionBehaviorRelay().c(true);
        }

        // Same lock as destroy.
        synchronized (ActiveConnectionManager.class) {
            ActiveConnectionManager.onSppDisconnected();
        }

        // Posted through the static poster with the name captured above.
        eventBusPoster.postEvent(new DisconnectedEvent(connectedDeviceName), 1);
    }

    @Override
    public void parseBleBmapPacket(String macAddress, BmapPacket packet) {
        parseBmapPacket(macAddress, packet);
    }

    @Override
    public boolean pauseFirmwareTransfer() {
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();

        if (connectedBoseDevice != null) {
            BehaviorRelay<FirmwareUpdateState> firmwareUpdate =
                    connectedBoseDevice.getFirmwareUpdateStateBehaviorRelay();

            if (firmwareUpdate.b() == FirmwareUpdateState.TRANSFERRING) {
                getFirmwareParser().pauseTransfer();

                return true;
            }
        }

        return false;
    }

    @Override
    public void primeControlData() {
        postEvent(new SendBmapPacketEvent(ControlPackets.getGetAllFunctionsPacket()));
    }

    @Override
    public void primeHeartrateMetadata() {
        postEvent(new SendBmapPacketEvent(HeartRatePackets.startGetAllPacket()));
    }

    @Override
    public Single<byte[]> removeDeviceByMacAddress(byte[] macAddress) {
        PublishSubject eventPublishSubject = PublishSubject.create();
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getRemoveDeviceByMacAddressPacket(macAddress)));

        getDeviceParser().setRemovePublishSubject(eventPublishSubject);
        return eventPublishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getVoidFromRemoveInfo)
                .first()
                .toSingle();
    }

    @Override
    public Observable2<WifiNetworkState> removeNetwork(String ssid) {
        PublishSubject<WifiNetworkState> publishSubject = PublishSubject.create();
        getWifiParser().setRemoveNetworkPublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(WifiPackets.getRemoveNetworkPacket(ssid)));

        return publishSubject.asObservable().flatMap(WifiNetworkState::fromByte);
    }

    @Override
    public boolean resetFirmwareTransfer(boolean resumeTransfer) {
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();

        if (connectedBoseDevice != null) {
            BehaviorRelay<FirmwareUpdateState> firmwareUpdate =
                    connectedBoseDevice.getFirmwareUpdateStateBehaviorRelay();

            if (firmwareUpdate.b() == FirmwareUpdateState.PAUSED) {
                getFirmwareParser().resetTransfer(resumeTransfer);

                return true;
            }
        }

        return false;
    }

    @Override
    public void resetNotifications() {
        postEvent(new SendBmapPacketEvent(NotificationPackets.startResetPacket()));
    }

    @Override
    public boolean resumeFirmwareTransfer() {
        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();

        if (connectedDevice != null) {
            BehaviorRelay<FirmwareUpdateState> firmwareUpdateState =
                    connectedDevice.getFirmwareUpdateStateBehaviorRelay();

            if (firmwareUpdateState.b() == FirmwareUpdateState.PAUSED) {
                getFirmwareParser().resumeTransfer();
                return true;
            }
        }

        return false;
    }

    @Override
    public Completable runFirmwareUpdate() {
        PublishSubject setSrcSubject = PublishSubject.create();
        getFirmwareParser().runUpdate(setSrcSubject);

        return Completable.g(setSrcSubject);
    }

    @Override
    public Single<AudioControlValue> sendAudioControlCommand(AudioControlValue audioControlValue) {
        PublishSubject<AudioControlValue> eventPublishSubject = PublishSubject.create();

        getAudioParser().setAudioControlValuePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AudioManagementPackets.startControlPacket(audioControlValue)));

        return eventPublishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getAudioControlFromControlPacket)
                .first()
                .toSingle();
    }

    /**
     * Goes through postEvent, so it follows the BLE or SPP choice; onSppConnectedEvent's timer
     * calls this.
     */
    public void sendBmapGetVersion() {
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getBmapVersionPacket()));
    }

    @Override
    public Observable2<BmapPacket> sendCustomBmapPacket(BmapPacket bmapPacket) {
        customPacketsPublishSubject = PublishSubject.create();

        postEvent(new SendBmapPacketEvent(bmapPacket));

        return customPacketsPublishSubject.asObservable().flatMap(Observable2::just);
    }

    @Override
    public void sendDelayedFirmwareUpdateReset() {
        sendDelayedFirmwareUpdateReset(0);
    }

    @Override
    public void sendFirmwareUpdateInit(int functionBlockId, boolean firmwareCheck, int checksum, int size, String appVersion) {
        postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getInitStartPacket(functionBlockId, firmwareCheck, checksum, size, appVersion)));
    }

    @Override
    public void sendFirmwareUpdateSynchronize() {
        sendFirmwareUpdateSynchronize(0);
    }

    @Override
    public Completable sendGetAllStatuses() {
        PublishSubject eventPublishSubject = PublishSubject.create();

        postEvent(new SendBmapPacketEvent(StatusPackets.getGetAllFunctionsPacket()));
        getStatusParser().setGetAllPublishSubject(eventPublishSubject);

        return Completable.g(eventPublishSubject
                .asObservable()
                .flatMap(StatusPackets::getVoidFromAllPacket)
                .first());
    }

    @Override
    public Single<Boolean> sendGetAuxCableStatus() {
        PublishSubject<Boolean> publishSubject = PublishSubject.create();

        getStatusParser().setAuxCablePublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(StatusPackets.getAuxCableDetectionPacket()));

        return publishSubject
                .asObservable()
                .flatMap(StatusPackets::getAuxCableStateFromAuxPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<Integer> sendGetBatteryLevel() {
        PublishSubject<Integer> batteryLevelEventPublishSubject = PublishSubject.create();

        postEvent(new SendBmapPacketEvent(StatusPackets.getBatteryLevelPacket()));
        getStatusParser().setBatteryLevelPublishSubject(batteryLevelEventPublishSubject);

        return batteryLevelEventPublishSubject
                .asObservable()
                .flatMap(StatusPackets::getIntegerFromBatteryLevelPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<Boolean> sendGetChargerConnected() {

        PublishSubject<Boolean> publishSubject = PublishSubject.create();

        postEvent(new SendBmapPacketEvent(StatusPackets.getChargerConnection()));
        getStatusParser().setChargerDetectPublishSubject(publishSubject);

        return publishSubject
                .asObservable()
                .flatMap(StatusPackets::getChargerStateFromChargerPacket)
                .first()
                .toSingle();
    }

    @Override
    public void sendGetCurrentFirmwareVersion() {
        sendGetCurrentFirmwareVersion(0);
    }

    @Override
    public void sendGetFirmwareUpdateState() {
        sendGetFirmwareUpdateState(0);
    }

    @Override
    public Single<ButtonConfig> setActionButton(ActionButtonPressEvent set, ActionButtonMode get) {
        PublishSubject<ButtonConfig> buttonConfigPublishSubject = PublishSubject.create();

        getSettingsParser().setButtonConfigPublishSubject(buttonConfigPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getActionButtonSetPacket(set, get)));

        return buttonConfigPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getButtonConfigFromResponsePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<AlertsConfig> setAlerts(boolean power, boolean battery) {
        PublishSubject<AlertsConfig> publishSubject = PublishSubject.create();

        getSettingsParser().setAlertsConfigSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getAlertsSetGetPacket(power, battery)));

        return publishSubject
                .asObservable()
                .flatMap(SettingsPackets::getAlertsConfigFromAlertsPacket)
                .first()
                .toSingle();
    }

    @Override
    public void setAndGetAlgorithmControlEnabled(HearingAssistancePackets.AlgorithmControl algorithmControl) {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.setAndGetAlgorithmControlEnabled(algorithmControl)));
    }

    @Override
    public void setAndGetDataCollectionPause(final byte bitmask) {
        postEvent(new SendBmapPacketEvent(DataCollectionPackets.setAndGetDataCollectionPause(bitmask)));
    }

    @Override
    public void setAndGetHearingAssistanceBoost(HearingAssistancePackets.BoostEq boostEq) {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.setAndGetBoostEq(boostEq)));
    }

    @Override
    public void setAndGetHearingAssistanceDirectionality(HearingAssistancePackets.Directionality directionality) {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.setAndGetDirectionality(directionality)));
    }

    @Override
    public void setAndGetHearingAssistanceGlobalMute(boolean globalMute) {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.setAndGetGlobalMute(globalMute)));
    }

    @Override
    public void setAndGetMutedEarbuds(HearingAssistancePackets.Muting muting) {
        postEvent(new SendBmapPacketEvent(HearingAssistancePackets.setAndGetMutedEarbuds(muting)));
    }

    @Override
    public Single<AnrConfig> setAnr(int anr) {
        PublishSubject<AnrConfig> publishSubject = PublishSubject.create();

        getSettingsParser().setAnrConfigSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getAnrSetPacket(anr)));

        return publishSubject
                .asObservable()
                .flatMap(SettingsPackets::getAnrConfigFromAnrPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<VolumeLevel> setAudioVolume(int volume) {
        PublishSubject<VolumeLevel> volumeLevelPublishSubject = PublishSubject.create();
        getAudioParser().setVolumeLevelPublishSubject(volumeLevelPublishSubject);

        volumeRateLimiter.onNext(volume);

        return volumeLevelPublishSubject
                .asObservable()
                .flatMap(AudioManagementPackets::getVolumeLevelFromAudioVolumePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<BassLevel> setBassControl(int dB) {
        PublishSubject<BassLevel> publishSubject = PublishSubject.create();

        getSettingsParser().setBassLevelSubject(publishSubject);
        bassRateLimiter.onNext(dB);

        return publishSubject
                .asObservable()
                .flatMap(SettingsPackets::getBassLevelFromBassControlPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<CncLevel> setCnc(int cnc) {
        PublishSubject<CncLevel> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setCncLevelSubject(eventPublishSubject);
        cncRateLimiter.onNext(cnc);

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getCncLevelFromCncPacket)
                .first()
                .toSingle();
    }

    @Override
    public void setDataCollectionPause(final byte bitmask) {
        postEvent(new SendBmapPacketEvent(DataCollectionPackets.setDataCollectionPause(bitmask)));
    }

    /**
     * Accepts null; only the log message differs.
     */
    public void setDevice(ScannedBoseDevice device) {

        this.scannedBoseDevice = device;

        if (scannedBoseDevice != null) {
            Log.d("TestDeviceInfo", "Set BmapConnectionManager scanned device" + scannedBoseDevice.toString());
        } else {
            Log.d("TestDeviceInfo", "Set BmapConnectionManager device to null");
        }
    }

    @Override
    public Completable setEcdhePublicKey(byte[] publicKey) {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getAuthenticationParser().setEcdhePublicKeyPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getEcdheSetGetPacket(publicKey)));

        return Completable.g(eventPublishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getVoidFromEcdhePublicKeyPacket)
                .first());
    }

    @Override
    public Single<P2PConnectionType> setGetP2PMode(P2PConnectionType p2pConnectionType) {
        PublishSubject<P2PConnectionType> p2pConnectionTypePublishSubject = PublishSubject.create();
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getP2PModeSetGetPacket(p2pConnectionType)));

        getDeviceParser().setP2pPublishSubject(p2pConnectionTypePublishSubject);
        return p2pConnectionTypePublishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getP2PConnectionTypeFromP2P)
                .first()
                .toSingle();
    }

    @Override
    public void setHearingAssistanceLoudness(HearingAssistancePackets.Loudness loudness, boolean commit) {
        BmapPacket packet;
        if (commit){
            packet = HearingAssistancePackets.setAndGetLoudness(loudness);
        } else {
            packet = HearingAssistancePackets.setLoudness(loudness);
        }
        postEvent(new SendBmapPacketEvent(packet));
    }

    @Override
    public void setHearingAssistanceOffsets(HearingAssistancePackets.LoudnessMapping avg, boolean commit) {
        BmapPacket packet;
        if (commit) {
            packet = HearingAssistancePackets.setAndGetLoudnessMapping(avg);
        } else {
            packet = HearingAssistancePackets.setLoudnessMapping(avg);
        }
        postEvent(new SendBmapPacketEvent(packet));
    }

    @Override
    public Single<MultipointConfig> setMultiPoint(boolean connectTwo) {
        PublishSubject<MultipointConfig> multipointPublishSubject = PublishSubject.create();

        getSettingsParser().setMultipointConfigSubject(multipointPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getMultiPointSetPacket(connectTwo)));

        return multipointPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getMultipointConfigFromMultipointPacket)
                .first()
                .toSingle();
    }

    @Override
    public <T extends Enum> void setNotificationByFunction(NotificationBitmask notificationBitmask,
                              FUNCTION_BLOCK functionBlock, T[] functions) {
        postEvent(new SendBmapPacketEvent(NotificationPackets.setGetByFunctionPacket(notificationBitmask, functionBlock, functions)));
    }

    @Override
    public void setNotificationByFunctionBlock(NotificationBitmask notificationBitmask,
                                               FUNCTION_BLOCK... functionBlocks) {
        postEvent(new SendBmapPacketEvent(NotificationPackets.setGetByFunctionBlockPacket((byte) 0, notificationBitmask, functionBlocks)));
    }

    @Override
    public <T extends Enum> void setPeriodicNotificationByFunction(short milliseconds,
            FUNCTION_BLOCK functionBlock, T[] functions) {
        postEvent(new SendBmapPacketEvent(NotificationPackets.setGetPeriodicPacket(milliseconds, functionBlock, functions)));
    }

    @Override
    public Single<ProductName> setProductName(String productName) {
        PublishSubject<ProductName> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setProductNameSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getProductNameSetGetPacket(productName)));

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getProductNameFromProductNamePacket)
                .first()
                .toSingle();
    }

    @Override
    public Completable setRotatingPublicKey(byte[] rotatingPublicKey) {
        PublishSubject eventPublishSubject = PublishSubject.create();

        getAuthenticationParser().setRotatingPublicKeyPublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(AuthenticationPackets.getRotatingPublicKeySetGetPacket(rotatingPublicKey)));

        return Completable.g(eventPublishSubject
                .asObservable()
                .flatMap(AuthenticationPackets::getVoidFromRotatingPublicKeyResponsePacket)
                .first());
    }

    @Override
    public Single<Boolean> setSetupComplete(boolean setSetupComplete) {
        PublishSubject<Boolean> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setSetupCompletePublishSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getSetupCompleteSetGetPacket(setSetupComplete)));

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getSetupCompleteFromSetupCompletePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<SidetoneConfig> setSidetone(int sidetoneEnabled, boolean sidetoneLevel) {
        PublishSubject<SidetoneConfig> sidetoneConfigPublishSubject = PublishSubject.create();

        getSettingsParser().setSidetoneConfigPublishSubject(sidetoneConfigPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getSidetoneSetPacket(sidetoneEnabled, sidetoneLevel)));

        return sidetoneConfigPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getSidetoneConfigFromSidetonePacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<Integer> setStandbyTimer(int minutes) {
        PublishSubject<Integer> publishSubject = PublishSubject.create();

        getSettingsParser().setStandbyTimerSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getStandbyTimerSetGetPacket(minutes)));

        return publishSubject
                .asObservable()
                .flatMap(SettingsPackets::getIntervalFromStandbytimerPacket)
                .first()
                .toSingle();
    }

    @Override
    public Single<VoicePromptConfig> setVoicePromptsInfo(boolean enable, VoicePromptLanguage voicePromptLanguage) {
        PublishSubject<VoicePromptConfig> eventPublishSubject = PublishSubject.create();

        getSettingsParser().setVoicePromptSubject(eventPublishSubject);
        postEvent(new SendBmapPacketEvent(SettingsPackets.getVoicePromptsSetGetPacket(enable, voicePromptLanguage)));

        return eventPublishSubject
                .asObservable()
                .flatMap(SettingsPackets::getVoicePromptConfigFromVoicePromptPacket)
                .first()
                .toSingle();
    }

    @Override
    public void startAndGetDataCollectionRecords() {
        postEvent(new SendBmapPacketEvent(DataCollectionPackets.startAndGetDataCollectionRecords()));
    }

    @Override
    public void startChirp() {
        postEvent(new SendBmapPacketEvent(ControlPackets.beginChirpPacket()));
    }

    @Override
    public void startDataCollectionClear() {
        postEvent(new SendBmapPacketEvent(DataCollectionPackets.startDataCollectionClear()));
    }

    @Override
    public boolean startFirmwareUpdateProcess() {
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();

        if (connectedBoseDevice != null) {
            BehaviorRelay<FirmwareUpdateState> firmwareUpdate =
                    connectedBoseDevice.getFirmwareUpdateStateBehaviorRelay();

            if (firmwareUpdate.b() == FirmwareUpdateState.IDLE ||
                    firmwareUpdate.b() == FirmwareUpdateState.PAUSED) {
                getFirmwareParser().checkForFirmwareUpdate();
                return true;
            }
        }

        return false;
    }

    @Override
    public Single<byte[]> startRouting(byte[] routingData) {
        PublishSubject eventPublishSubject = PublishSubject.create();
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getRoutingStartPacket(routingData)));

        getDeviceParser().setRoutingPublishSubject(eventPublishSubject);
        return eventPublishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getVoidFromStartRouting)
                .first()
                .toSingle();
    }

    @Override
    public Single<Boolean> togglePairingMode(boolean enable) {
        PublishSubject<Boolean> eventPublishSubject = PublishSubject.create();
        postEvent(new SendBmapPacketEvent(DeviceManagementPackets.getPairingModeStartPacket(enable)));

        getDeviceParser().setPairingModePublishSubject(eventPublishSubject);
        return eventPublishSubject
                .asObservable()
                .flatMap(DeviceManagementPackets::getPairingModeStateFromMode)
                .first()
                .toSingle();
    }

    @Override
    public void primeHeartrateMetadata(HeartRatePackets.FUNCTION_GROUP functionGroup) {
        postEvent(new SendBmapPacketEvent(HeartRatePackets.startGetAllPacket(functionGroup)));
    }

    @Override
    public void sendDelayedFirmwareUpdateReset(int resetImmediate) {
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
        if (connectedBoseDevice != null) {
            connectedBoseDevice.getFirmwareUpdateStateBehaviorRelay()
                    .c(FirmwareUpdateState.RETRYING);
        }

        // Android's no-argument Handler binds to the calling thread's Looper, so this method must
        // be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() ->
                        postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets
                                .getResetPacket(resetImmediate))),
                3000L);
    }

    @Override
    public void sendFirmwareUpdateInit(boolean firmwareCheck,
                                              int checksum, int size, String appVersion) {
        sendFirmwareUpdateInit(0, firmwareCheck, checksum, size, appVersion);
    }

    @Override
    public void sendFirmwareUpdateSynchronize(int functionBlockId) {
        postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getSynchronizePacket(functionBlockId)));
    }

    @Override
    public void sendGetCurrentFirmwareVersion(int functionBlockId) {
        postEvent(new SendBmapPacketEvent(ProductInfoPackets
                .getFirmwareVersionPacket(functionBlockId)));
    }

    @Override
    public void sendGetFirmwareUpdateState(int functionBlockId) {
        postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets
                .getStatePacket(functionBlockId)));
    }

    @Override
    public Single<SerialNumber> getSerialNumber(int functionBlock) {
        PublishSubject<SerialNumber> publishSubject = PublishSubject.create();
        getProductParser().setSerialNumberPublishSubject(publishSubject);
        postEvent(new SendBmapPacketEvent(ProductInfoPackets.getSerialNumberPacket(functionBlock)));

        return publishSubject.asObservable()
                .flatMap(ProductInfoPackets::getSerialNumberFromSerialPacket)
                .first()
                .toSingle();
    }

    @Override
    public boolean startFirmwareUpdateProcess(FirmwareUpdateData data) {
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();

        if (connectedBoseDevice != null) {
            BehaviorRelay<FirmwareUpdateState> firmwareUpdate =
                    connectedBoseDevice.getFirmwareUpdateStateBehaviorRelay();

            if (firmwareUpdate.b() == FirmwareUpdateState.IDLE ||
                    firmwareUpdate.b() == FirmwareUpdateState.PAUSED) {

                getFirmwareParser().startFirmwareUpdate(data);

                return true;
            }
        }

        return false;
    }

    /**
     * Bodies of this class's lambdas in the static form that the desugared adapter classes
     * (BmapInterfaceImplementation$$Lambda$N, ParsePacketPairFunction, SppConnectedAction) call.
     */
    static void _lambda$new$0(BaseBmapPacketParser parser, BmapIntermediateRequired.BridgedUsage bridge) {
        // Same check as addIntermediateIfNeeded, with the parser and bridge passed in explicitly.
        if (parser instanceof BmapIntermediateRequired) {
            ((BmapIntermediateRequired) parser).setInterimBmapInterface(bridge);
        }
    }

    /**
     * Static counterpart of the CNC limiter subscriber; the instance is passed in.
     */
    static void _lambda$new$1(BmapInterfaceImplementation implementation, Integer cnc) {
        implementation.postEvent(new SendBmapPacketEvent(SettingsPackets.getCncSetGetPacket(cnc)));
    }

    /**
     * Static counterpart of the volume limiter subscriber.
     */
    static void _lambda$new$2(BmapInterfaceImplementation implementation, Integer volumeLevel) {
        implementation.postEvent(new SendBmapPacketEvent(AudioManagementPackets.getAndSetVolumePacket(volumeLevel)));
    }

    /**
     * Static counterpart of the bass limiter subscriber.
     */
    static void _lambda$new$3(BmapInterfaceImplementation implementation, Integer bassLevel) {
        implementation.postEvent(new SendBmapPacketEvent(SettingsPackets.getBassControlSetGetPacket(bassLevel)));
    }

    /**
     * Static counterpart of the delayed reset post.
     */
    static void _lambda$sendDelayedFirmwareUpdateReset$4(BmapInterfaceImplementation implementation, int resetImmediate) {
        implementation.postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getResetPacket(resetImmediate)));
    }

    /**
     * Static counterpart of parseFunction, taking the instance and the chosen map explicitly; it
     * returns false when the block has no parser.
     */
    static Boolean _lambda_parseBmapPacket_5(BmapInterfaceImplementation implementation,
                                             Map<FUNCTION_BLOCK, BmapPacketParser> parserMap,
                                             Pair<BmapPacket, FUNCTION_BLOCK> packetPair) {
        if (parserMap.containsKey(packetPair.second)) {
            BaseBmapPacketParser parser = (BaseBmapPacketParser) parserMap.get(packetPair.second);
            implementation.addIntermediateIfNeeded.perform(parser, implementation.bmapIntermediateBridge);
            parser.parseBmapPacket(packetPair.first);
            return true;
        }
        return false;
    }

    /**
     * Ignores the timer tick and just sends the version request.
     */
    static void _lambda_onSppConnectedEvent_6(BmapInterfaceImplementation implementation, Long tick) {
        implementation.sendBmapGetVersion();
    }
}
