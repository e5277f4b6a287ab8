/*
 * Decodes product-information response packets and drives the connection set-up that follows them.
 * parseBmapPacket maps the packet's function and operator numbers to enums and hands the packet to
 * one handler per function, and most handlers act only on RESULT. A handler decodes the payload,
 * may post an event, pushes the value into the matching relay of the connected device when there
 * is one, and for some values feeds a one-shot publish subject that a caller installed with a
 * setter. On a link with no BLE address, the BMAP version result registers the scanned device as
 * connected, starts a ten-second timeout and requests all function blocks. That result then
 * requests firmware version and hardware revision, and the firmware result stops the timeout,
 * announces the connection and requests product id and variant.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.Log;
import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.external.bluetooth.ConnectionTimeoutEvent;
import io.intrepid.bose_bmap.event.external.productinfo.BmapReadyEvent;
import io.intrepid.bose_bmap.event.external.productinfo.BoseDeviceConnectedEvent;
import io.intrepid.bose_bmap.event.external.productinfo.ComponentDevicesEvent;
import io.intrepid.bose_bmap.event.external.productinfo.FirmwareVersionEvent;
import io.intrepid.bose_bmap.event.external.productinfo.GetFunctionBlocksEvent;
import io.intrepid.bose_bmap.event.external.productinfo.HardwareRevisionEvent;
import io.intrepid.bose_bmap.event.external.productinfo.MasterPuppetSerialNumberEvent;
import io.intrepid.bose_bmap.event.external.productinfo.ProductIdAndVariantChangedEvent;
import io.intrepid.bose_bmap.event.external.productinfo.SerialNumberEvent;
import io.intrepid.bose_bmap.interfaces.BmapInterface;
import io.intrepid.bose_bmap.interfaces.functional.Actionable1;
import io.intrepid.bose_bmap.log.BmapLog;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.FunctionBlocksBitSet;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.factories.ProductInfoPackets;
import io.intrepid.bose_bmap.model.parsers.base.IntermediatedBmapPacketParser;
import io.intrepid.bose_bmap.model.productinfo.ProductIdVariant;
import io.intrepid.bose_bmap.model.productinfo.SerialNumber;
import io.intrepid.bose_bmap.service.bmap.BmapInterfaceImplementation;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.GuidUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Observable2;
import unnamed.PublishSubject;
import unnamed.Subscription;

public class ProductInformationBmapPacketParser extends IntermediatedBmapPacketParser {

    /**
     * The component-devices payload is read as back-to-back addresses of this many bytes each.
     */
    private static final int MAC_ADDRESS_LENGTH_BYTES = 6;
    /**
     * Ten seconds, in milliseconds, for the timer started in startTimeoutSubscription.
     */
    private static final long TIMEOUT_INTERVAL = 10 * 1000;
    /**
     * These five subjects are one-shot: a setter installs one, the next matching RESULT emits the
     * value, completes the subject and sets the field to null, so later results do not reach it.
     */
    private PublishSubject<List<byte[]>> componentDevicesPublishSubject;
    private PublishSubject<String> guidPublishSubject;
    private PublishSubject<String> hardwareRevisionPublishSubject;
    private PublishSubject<ProductIdVariant> productIdVariantPublishSubject;
    private PublishSubject<SerialNumber> serialNumberPublishSubject;

    /**
     * Shared instance made by the first call to getInstance(factory); instances from
     * getBleInstance are never stored here.
     */
    private static ProductInformationBmapPacketParser INSTANCE;
    /**
     * Connection callbacks installed by parseBmapVersion; each is run at most once by its result
     * handler and then cleared.
     */
    private Actionable1<FunctionBlocksBitSet> perfomAfterGetAll;
    private Runnable perfomAfterGetCurrentFirmwareVersion;
    /**
     * Handle to the pending connection-timeout timer, cancelled when the firmware version result
     * arrives during connection.
     */
    private Subscription timeoutSubscription;

    /**
     * Used by both static factories; unlike the package-private constructor, it passes no event
     * poster to the base class.
     */
    private ProductInformationBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory){
        super(bmapPacketBuilderFactory);
    }

    /**
     * Takes an explicit EventBusManager.EventPoster and passes it to the base class along with the
     * packet builder factory.
     */
    ProductInformationBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory, EventBusManager.EventPoster eventPoster) {
        super(bmapPacketBuilderFactory, eventPoster);
    }

    /**
     * Builds a fresh parser on every call without caching it. The stored BLE address makes
     * parseBmapVersion post only a BmapReadyEvent instead of running the connection sequence.
     */
    public static ProductInformationBmapPacketParser getBleInstance(String bleMacAddress, BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory){
        ProductInformationBmapPacketParser ins = new ProductInformationBmapPacketParser(bmapPacketBuilderFactory);
        ins.assignBleMacAddress(bleMacAddress);

        return ins;
    }

    /**
     * Throws until getInstance(factory) has created the shared instance.
     */
    public static ProductInformationBmapPacketParser getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");
        }
        return INSTANCE;
    }

    /**
     * The factory matters only on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static ProductInformationBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        if (INSTANCE == null) {
            INSTANCE = new ProductInformationBmapPacketParser(bmapPacketBuilderFactory);
        }
        return INSTANCE;
    }

    /**
     * Clears both connection callbacks so a later firmware or function-block result does not
     * repeat the connection steps.
     */
    private void clearOnConnectCallbacks(){
        perfomAfterGetAll = null;
        perfomAfterGetCurrentFirmwareVersion = null;
    }

    /**
     * A RESULT goes to parseGetAllFunctionBlocks; any other operator, ERROR included, is only
     * logged as a bad operation.
     */
    private void parseAllFunctionBlocks(BmapPacket packet, BmapPacket.OPERATOR operator) {

        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (operator){
            case RESULT:
                parseGetAllFunctionBlocks(packet);
                break;
            case UNKNOWN:
            case ERROR:
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
        }
    }

    /**
     * Handles the BMAP version RESULT, which is the entry point of the connection sequence for a
     * parser with no BLE address.
     */
    private void parseBmapVersion(BmapPacket packet, BmapPacket.OPERATOR operator) {

        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;
        switch (operator){
            case RESULT:
                String bmapVersionString = "";
                try {
                    bmapVersionString = new String(packet.getDataPayload(), "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    logException(e);
                }
                // A parser with a BLE address only announces readiness with the decoded version
                // string.
                if (getBleMacAddress() != null){
                    postEvent(new BmapReadyEvent(bmapVersionString), 1);
                } else if (interimBmapInterface.getBmapInterface() != null){
                    ScannedBoseDevice device =  ((BmapInterfaceImplementation) interimBmapInterface.getBmapInterface()).getScannedBoseDevice();
                    if (device != null){
                        // The timer starts first, so if no firmware version result arrives within
                        // TIMEOUT_INTERVAL a ConnectionTimeoutEvent is posted for this device.
                        startTimeoutSubscription(device);
                        BmapLog.get().tag("TestDeviceInfo").log(BmapLog.Level.DEBUG, "Converting to connected: %s", device.toString());
                        // Registration holds the lock on the ActiveConnectionManager class, so it
                        // is serialised with any other code that locks the same class.
                        synchronized (ActiveConnectionManager.class){
                            ActiveConnectionManager.onSppConnected(ConnectedBoseDevice.Create(device), interimBmapInterface.getBmapInterface());
                        }
                        // Both callbacks are installed before getAllFunctionBlocks is sent,
                        // because the result handlers read these fields and a reply handled before
                        // they were set would skip the remaining steps.
                        perfomAfterGetAll = set -> {
                            BmapInterface bmapInterface = interimBmapInterface.getBmapInterface();
                            bmapInterface.sendGetCurrentFirmwareVersion();
                            bmapInterface.getHardwareRevision();
                        };
                        // Run by parseFirmwareVersion after it stops the timer. It announces the
                        // connected device, asks for product id and variant, then clears both
                        // callbacks.
                        perfomAfterGetCurrentFirmwareVersion = ()-> {
                            postEvent(new BoseDeviceConnectedEvent(ActiveConnectionManager.getConnectedDevice()), 2);
                            interimBmapInterface.getBmapInterface().getProductIdVariant();
                            clearOnConnectCallbacks();
                        };
                        interimBmapInterface.getBmapInterface().getAllFunctionBlocks();
                        // The connected device is looked up after registration, and the version is
                        // pushed to its relay only if the manager returns one.
                        Version bmapVersion = new Version(bmapVersionString);
                        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                        if (connectedBoseDevice != null) {
                            connectedBoseDevice.getBmapVersionBehaviorRelay().accept(bmapVersion);
                        }
                    } else {
                        // Without a scanned device there is no registration, no timeout and no
                        // follow-up requests.
                        Log.d("TestDeviceInfo", "Didn't report successful connection because device was nulled");
                    }

                }
                break;
            // Other operators are ignored here without logging.
            case UNKNOWN:
            case ERROR:
            default:
        }
    }

    private void parseComponentDevices(BmapPacket packet, BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;
        List<byte[]> macAddresses;
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (operator){
            case RESULT:
                macAddresses = new ArrayList<>();
                int startRange = 0;
                byte[] macAddressBytes;
                // Example: a 13-byte payload gives two addresses, from bytes 0–5 and 6–11. The
                // loop stops because 6 + 12 = 18 exceeds 13, so the trailing byte is dropped, and
                // an empty payload yields an empty list.
                while (MAC_ADDRESS_LENGTH_BYTES + startRange <= packet.getDataPayload().length) {
                    macAddressBytes = new byte[MAC_ADDRESS_LENGTH_BYTES];
                    System.arraycopy(packet.getDataPayload(), startRange, macAddressBytes, 0, MAC_ADDRESS_LENGTH_BYTES);
                    macAddresses.add(macAddressBytes);
                    startRange += MAC_ADDRESS_LENGTH_BYTES;
                }
                // Exactly one component address triggers a routing request; two or more do not.
                if(macAddresses.size() == 1) {
                    interimBmapInterface.getBmapInterface().getRouting();
                }
                postEvent(new ComponentDevicesEvent(macAddresses), 5);
                ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getComponentDevicesBehaviorRelay().accept(macAddresses);
                }
                // The list is passed to the waiting subject only after the event and the relay
                // have received it.
                if (componentDevicesPublishSubject != null){
                    componentDevicesPublishSubject.onNext(macAddresses);
                    componentDevicesPublishSubject.onCompleted();
                    componentDevicesPublishSubject = null;
                }
                break;
            case UNKNOWN:
            case ERROR:
            default:
        }

    }

    private void parseFirmwareVersion(BmapPacket packet, BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (operator){
            case RESULT:
                // Stays null if UTF-8 decoding fails, and that null is what the event and Version
                // receive.
                String currentFirmwareVersion = null;
                try{
                    currentFirmwareVersion = new String(packet.getDataPayload(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    logException(e);
                }
                postEvent(new FirmwareVersionEvent(currentFirmwareVersion), 5);

                // The callback is non-null only between a BMAP version result and the first
                // firmware result. The timer is stopped before it runs, and the field is cleared
                // so that later firmware requests do not announce the connection again.
                if (perfomAfterGetCurrentFirmwareVersion != null) {
                    stopTimeoutSubscription();
                    perfomAfterGetCurrentFirmwareVersion.run();
                    perfomAfterGetCurrentFirmwareVersion = null;
                }
                Version currentFirmwareVersionObject = new Version(currentFirmwareVersion);
                ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getFirmwareVersionBehaviorRelay().accept(currentFirmwareVersionObject);
                }
                break;
            case UNKNOWN:
            case ERROR:
            default:
        }

    }

    /**
     * Builds the bitset from the payload, clears every registered parser, then loads a parser for
     * each set block that has a packet class, so the loaded parsers match the blocks this device
     * reports. Reflection failures are logged and that block is skipped.
     */
    private void parseGetAllFunctionBlocks(BmapPacket packet) {
        FunctionBlocksBitSet functionBlocksBit = new FunctionBlocksBitSet(packet.getDataPayload());
        try {
            BmapRequesterInterfaceImplementation.clearBmapParsers();
        } catch (NoSuchMethodException e) {
            logException(e);
        } catch (IllegalAccessException e) {
            logException(e);
        } catch (InvocationTargetException e) {
            logException(e);
        }
        for(BmapPacket.FUNCTION_BLOCK block : functionBlocksBit.getSetFunctionBlocks()) {
            if(block.getPacketClass() != null) {
                try {
                    BosePacketAndParserUtil.loadParser(block.getPacketClass());
                } catch (NoSuchMethodException e) {
                    logException(e);
                } catch (IllegalAccessException e) {
                    logException(e);
                } catch (InvocationTargetException e) {
                    logException(e);
                }
            }
        }
        // The event is posted before the connection callback runs.
        postEvent(new GetFunctionBlocksEvent(functionBlocksBit), 5);
        // During connection this callback requests firmware version and hardware revision; it is
        // nulled so it runs once.
        if (perfomAfterGetAll != null){
            perfomAfterGetAll.perform(functionBlocksBit);
            perfomAfterGetAll = null;
        }
        // The relay receives the list of set blocks rather than the bitset itself.
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
        if (connectedBoseDevice != null) {
            connectedBoseDevice.getFunctionBlocksBehaviorRelay().accept(functionBlocksBit.getSetFunctionBlocks());
        }

    }

    private void parseGuid(BmapPacket packet, BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (operator){
            case RESULT:
                // The payload bytes are turned into hex and then formatted by GuidUtil. No event
                // is posted for the GUID; only the relay and the waiting subject receive it.
                String guid = GuidUtil.formatGuid(GuidUtil.bytesToHex(packet.getDataPayload()));
                ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getGuidBehaviorRelay().accept(guid);
                }
                if (guidPublishSubject != null){
                    guidPublishSubject.onNext(guid);
                    guidPublishSubject.onCompleted();
                    guidPublishSubject = null;
                }
                break;
            case UNKNOWN:
            case ERROR:
            default:
        }

    }

    private void parseHardwareRevision(BmapPacket packet, BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;

        //noinspection EnumSwitchStatementWhichMissesCases
        switch (operator) {
            case RESULT:
                // The whole RESULT branch sits inside the try, so a decoding failure skips the
                // event, the relay and the subject alike.
                try {
                    String hardwareRevision = new String(packet.getDataPayload(), "UTF-8");
                    postEvent(new HardwareRevisionEvent(hardwareRevision), 5);
                    ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                    if (connectedBoseDevice != null) {
                        connectedBoseDevice.getHardwareRevisionBehaviorRelay().accept(hardwareRevision);
                    }
                    if (hardwareRevisionPublishSubject != null) {
                        hardwareRevisionPublishSubject.onNext(hardwareRevision);
                        hardwareRevisionPublishSubject.onCompleted();
                        hardwareRevisionPublishSubject = null;
                    }
                } catch (UnsupportedEncodingException e) {
                    logException(e);
                }

                break;
            case UNKNOWN:
            case ERROR:
            default:

        }
    }

    private void parseProductIdVariant(BmapPacket packet, BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (operator){
            case RESULT:

                // The payload must hold at least three bytes: a big-endian product id in bytes 0
                // and 1 and the variant in byte 2. Example: bytes 0x40, 0x0C, 0x81 give id (0x40
                // << 8) | 0x0C = 16396, and masking 0x81 with 0xFF gives variant 129 rather than
                // the signed -127.
                byte hByte = packet.getDataPayload()[0];
                byte lByte = packet.getDataPayload()[1];
                int variant = packet.getDataPayload()[2] & 0xFF;

                BoseProductId productId = BoseProductId.getByValue(((hByte & 0xFF) << 8) | (lByte & 0xFF));
                ProductIdVariant productIdVariant = new ProductIdVariant(productId, variant);
                ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                // The device is updated and the change event posted only when the product id
                // differs from the stored one; a new variant with the same id leaves the stored
                // values alone.
                if (connectedBoseDevice != null &&
                        !connectedBoseDevice.getBoseProductId().equals(productId)) {
                    connectedBoseDevice.setBoseProductId(productId);
                    connectedBoseDevice.setProductVariant(variant);
                    postEvent(new ProductIdAndVariantChangedEvent(productId, variant));
                }
                // The relay and the subject receive the id and variant whether or not they
                // changed.
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getProductIdVariantBehaviorRelay().accept(productIdVariant);
                }
                if (productIdVariantPublishSubject != null){
                    productIdVariantPublishSubject.onNext(productIdVariant);
                    productIdVariantPublishSubject.onCompleted();
                    productIdVariantPublishSubject = null;
                }
                break;
            case UNKNOWN:
            case ERROR:
            default:
        }
    }

    private void parseSerialNumber(BmapPacket packet, BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.UNKNOWN;
        ProductInfoPackets.FUNCTIONS func = ProductInfoPackets.FUNCTIONS.UNKNOWN;
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (operator){
            case RESULT:
                try{
                    String serialNumber = new String(packet.getDataPayload(), "UTF-8");
                    // The packet's port goes into both the event and the SerialNumber, tying the
                    // serial to the component it came from.
                    final SerialNumberEvent serialNumberEvent = new SerialNumberEvent(packet.getPort(), serialNumber);
                    ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                    MasterPuppetSerialNumberEvent masterPuppetSerialNumberEvent =
                            connectedBoseDevice.getLatesterMasterPuppetSerialNumberEvent();
                    // The device's latest master-puppet event is reused with its serial part
                    // replaced, or a new one is made, and it is posted before the plain serial
                    // event.
                    if (masterPuppetSerialNumberEvent != null) {
                        masterPuppetSerialNumberEvent.setSerialNumberEvent(serialNumberEvent);
                    } else {
                        masterPuppetSerialNumberEvent = new MasterPuppetSerialNumberEvent();
                        masterPuppetSerialNumberEvent.setSerialNumberEvent(serialNumberEvent);
                    }
                    postEvent(masterPuppetSerialNumberEvent, 5);

                    postEvent(serialNumberEvent, 5);

                    SerialNumber bundledSerialNumber = new SerialNumber(packet.getPort(), serialNumber);
                    connectedBoseDevice.getSerialNumberBehaviorRelay().accept(bundledSerialNumber);
                    if (serialNumberPublishSubject != null){
                        serialNumberPublishSubject.onNext(bundledSerialNumber);
                        serialNumberPublishSubject.onCompleted();
                        serialNumberPublishSubject = null;
                    }
                } catch (UnsupportedEncodingException e) {
                    logException(e);
                }
                break;
            // Only this handler reacts to ERROR. It fails the waiting subject with the packet's
            // error-code message and drops it, so no later result reaches it.
            case ERROR:
                if (serialNumberPublishSubject != null){
                    serialNumberPublishSubject.onError(new RuntimeException("Couldn't get serial number. Error message " + packet.getErrorCode().getMessage()));
                    serialNumberPublishSubject = null;
                }
                break;
            case UNKNOWN:
            default:
        }
    }

    /**
     * Maps a raw function number to the ProductInfoPackets.FUNCTIONS enum and returns it as the
     * caller's type through an unchecked cast.
     */
    @Override
    public <T extends Enum<T>> T getFunction(int function) {
        return (T) ProductInfoPackets.FUNCTIONS.getByValue(function);
    }
    /**
     * Entry point for each incoming packet. FUNCTION_BLOCK_INFO is accepted and ignored, while an
     * unknown function is logged with its raw number and the operator value.
     */
    @Override
    public void parseBmapPacket(BmapPacket bmapPacket) {

        ProductInfoPackets.FUNCTIONS function = ProductInfoPackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (function){
            case ALL_FUNCTION_BLOCKS:
                parseAllFunctionBlocks(bmapPacket, operator);
                break;
            case BMAP_VERSION:
                parseBmapVersion(bmapPacket, operator);
                break;
            case GUID:
                parseGuid(bmapPacket, operator);
                break;
            case SERIAL_NUMBER:
                parseSerialNumber(bmapPacket, operator);
                break;
            case FIRMWARE_VERSION:
                parseFirmwareVersion(bmapPacket, operator);
                break;
            case HARDWARE_REVISION:
                parseHardwareRevision(bmapPacket, operator);
                break;
            case COMPONENT_DEVICES:
                parseComponentDevices(bmapPacket, operator);
                break;
            case PRODUCT_ID_VARIANT:
                parseProductIdVariant(bmapPacket, operator);
                break;
            case FUNCTION_BLOCK_INFO:
                break;
            case UNKNOWN:
            default:
                logBadOp(bmapPacket.getFunction(), operator.getValue());
        }
    }

    /**
     * Cancels any pending timer first so only one is active. The timer fires once after
     * TIMEOUT_INTERVAL milliseconds and posts a ConnectionTimeoutEvent for the given device.
     */
    private void startTimeoutSubscription(final ScannedBoseDevice device) {
        stopTimeoutSubscription();
        timeoutSubscription = Observable2.timer(TIMEOUT_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribe(tick -> postEvent(new ConnectionTimeoutEvent(device, 0), 2));
    }

    /**
     * Does nothing when no timer has been started; the field keeps its handle after unsubscribing.
     */
    private void stopTimeoutSubscription() {
        if (timeoutSubscription != null) {
            timeoutSubscription.unsubscribe();
        }
    }

    /**
     * Installs the subject served by the next serial number result. It is the only subject that is
     * failed on an ERROR reply, and replacing an unserved subject drops it without completing it.
     */
    public void setSerialNumberPublishSubject(PublishSubject<SerialNumber> serialNumberPublishSubject) {
        this.serialNumberPublishSubject = serialNumberPublishSubject;
    }

    /**
     * Installs the subject served by the next successfully decoded hardware revision result.
     */
    public void setHardwareRevisionPublishSubject(PublishSubject<String> hardwareRevisionPublishSubject) {
        this.hardwareRevisionPublishSubject = hardwareRevisionPublishSubject;
    }

    /**
     * Installs the subject served by the next component devices result, which emits the whole
     * address list.
     */
    public void setComponentDevicesPublishSubject(PublishSubject<List<byte[]>> componentDevicesPublishSubject) {
        this.componentDevicesPublishSubject = componentDevicesPublishSubject;
    }

    /**
     * Installs the subject served by the next GUID result, which emits the formatted string.
     */
    public void setGuidPublishSubject(PublishSubject<String> guidPublishSubject) {
        this.guidPublishSubject = guidPublishSubject;
    }

    /**
     * Installs the subject served by the next product id and variant result, whether or not the id
     * changed.
     */
    public void setProductIdVariantPublishSubject(PublishSubject<ProductIdVariant> productIdVariantPublishSubject) {
        this.productIdVariantPublishSubject = productIdVariantPublishSubject;
    }
}
