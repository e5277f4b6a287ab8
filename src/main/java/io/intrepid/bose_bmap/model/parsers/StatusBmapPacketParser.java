/*
 * Parses status-block BMAP packets and passes each reading on three ways: an event posted through
 * the base class, a relay on the currently connected device if there is one, and a one-shot
 * PublishSubject that a caller registered beforehand. parseBmapPacket turns the packet's function
 * and operator numbers into enums and dispatches to one handler per function. Each handler acts
 * only on the operator it expects and logs any other. A registered subject receives one value, is
 * completed and is then cleared, so a caller needs a fresh subject for each reply it wants to
 * observe.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.external.status.AuxCableDetectionEvent;
import io.intrepid.bose_bmap.event.external.status.BatteryLevelEvent;
import io.intrepid.bose_bmap.event.external.status.ChargerDetectionEvent;
import io.intrepid.bose_bmap.event.external.status.StatusGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.status.StatusGetAllErrorEvent;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.factories.StatusPackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;

import unnamed.PublishSubject;

public class StatusBmapPacketParser extends BaseBmapPacketParser {

    /**
     * Shared instance, created only by getInstance(factory); getBleInstance never assigns it.
     */
    private static StatusBmapPacketParser INSTANCE;
    /**
     * Pending one-shot listeners, one per reading; null means no caller is waiting for that reply.
     */
    private PublishSubject<Integer> batteryLevelPublishSubject;
    private PublishSubject<Boolean> auxCablePublishSubject;
    private PublishSubject<Boolean> chargerDetectPublishSubject;
    private PublishSubject getAllPublishSubject;

    private StatusBmapPacketParser(BmapPacket.BmapPacketBuilderFactory packetBuilderFactory) {
        super(packetBuilderFactory);
    }

    /**
     * Builds a new, unshared parser on every call and binds it to the given MAC address; the
     * no-argument getInstance still throws if only this method has been used.
     */
    public static StatusBmapPacketParser getBleInstance(String macAddress, BmapPacket.BmapPacketBuilderFactory packetBuilderFactory) {
        StatusBmapPacketParser instance = new StatusBmapPacketParser(packetBuilderFactory);
        instance.assignBleMacAddress(macAddress);
        return instance;
    }

    /**
     * Works only after getInstance(factory) has created the shared instance; it never creates one
     * itself.
     */
    public static StatusBmapPacketParser getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        throw new RuntimeException("You must supply a factory for the first call to getInstance.");
    }

    private void parseAuxCable(BmapPacket packet, BmapPacket.OPERATOR operator) {
        boolean cableConnected;
        switch (operator) {
            case STATUS:
                // An empty payload gives false rather than an index error, and only a first byte
                // of exactly 0x01 counts as connected, so 0x02 gives false.
                cableConnected = packet.getDataPayload().length > 0 && packet.getDataPayload()[0] == 0x01;
                postEvent(new AuxCableDetectionEvent(cableConnected), 5);
                ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getAuxCableBehaviorRelay()
                            .accept(cableConnected);
                }

                // Clearing after completion means later status packets reach only the event and
                // the relay, not an already completed subject.
                if (auxCablePublishSubject != null) {
                    auxCablePublishSubject.onNext(cableConnected);
                    auxCablePublishSubject.onComplete();
                    auxCablePublishSubject = null;
                }
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseBatteryLevel(BmapPacket packet, BmapPacket.OPERATOR operator) {
        int batteryLevel;
        switch (operator) {
            case STATUS:
                // Masking turns the signed byte into 0..255, so byte 0xE4 (-28) becomes 228;
                // unlike the aux and charger handlers, this expects at least one payload byte.
                batteryLevel = packet.getDataPayload()[0] & 0xFF;
                postEvent(new BatteryLevelEvent(batteryLevel), 5);
                ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getBatteryLevelBehaviorRelay()
                            .accept(batteryLevel);
                }

                if (batteryLevelPublishSubject != null) {
                    batteryLevelPublishSubject.onNext(batteryLevel);
                    batteryLevelPublishSubject.onComplete();
                    batteryLevelPublishSubject = null;
                }
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseChargerDetection(BmapPacket packet, BmapPacket.OPERATOR operator) {
        boolean chargerDetected;
        switch (operator) {
            case STATUS:
                // Uses the same rule as the aux cable reading: a non-empty payload whose first
                // byte is 0x01.
                chargerDetected = packet.getDataPayload().length > 0 && packet.getDataPayload()[0] == 0x01;
                postEvent(new ChargerDetectionEvent(chargerDetected), 5);
                ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getChargerDetectBehaviorRelay()
                            .accept(chargerDetected);
                }

                if (chargerDetectPublishSubject != null) {
                    chargerDetectPublishSubject.onNext(chargerDetected);
                    chargerDetectPublishSubject.onComplete();
                    chargerDetectPublishSubject = null;
                }
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseGetAll(BmapPacket packet, BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR expectedOP = BmapPacket.OPERATOR.UNKNOWN;
        StatusPackets.FUNCTIONS expectedFunction = StatusPackets.FUNCTIONS.UNKNOWN;
        switch (operator) {
            // The error event names this block, the get-all function, START as the request
            // operator, the operator received and the raw payload; the pending subject stays
            // registered.
            case ERROR:
                postEvent(new StatusGetAllErrorEvent(getFunctionBlock(),
                        StatusPackets.FUNCTIONS.GET_ALL_FUNCTIONS, BmapPacket.OPERATOR.START, operator,
                        packet.getDataPayload()));
                break;
            // An interim reply that is ignored; only RESULT completes the request.
            case PROCESSING:
                break;
            case RESULT:
                // The subject's item is null and serves only as a completion signal for the whole
                // get-all request.
                postEvent(new StatusGetAllCompletedEvent(), 5);
                if (getAllPublishSubject != null) {
                    getAllPublishSubject.onNext(null);
                    getAllPublishSubject.onComplete();
                    getAllPublishSubject = null;
                }
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }

    }

    @Override
    public <T extends Enum<T>> T getFunction(int function) {
        // Unchecked cast, so the caller's T has to be StatusPackets.FUNCTIONS or the value fails
        // at its point of use.
        return (T) StatusPackets.FUNCTIONS.getByValue(function);
    }

    @Override
    public void parseBmapPacket(BmapPacket packet) {
        StatusPackets.FUNCTIONS function = StatusPackets.FUNCTIONS.getByValue(packet.getFunction());
        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(packet.getOperator());
        switch (function) {
            // Accepted without any handling, so it is not logged as a bad operation.
            case FUNCTION_BLOCK_INFO:
                break;
            case GET_ALL_FUNCTIONS:
                parseGetAll(packet, operator);
                break;
            case BATTERY_LEVEL:
                parseBatteryLevel(packet, operator);
                break;
            case AUX_CABLE_DETECTION:
                parseAuxCable(packet, operator);
                break;
            case CHARGER_DETECT:
                parseChargerDetection(packet, operator);
                break;
            case UNKNOWN:
            default:
                // Logs the raw function number together with the operator's enum value, which is
                // the same as the packet's operator byte only if that byte mapped to a known
                // operator.
                logBadOp(packet.getFunction(), operator.getValue());
        }
    }

    /**
     * Creates the shared instance lazily on the first call, and later calls ignore their factory
     * argument.
     */
    public static StatusBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory packetBuilderFactory) {
        if (INSTANCE == null) {
            INSTANCE = new StatusBmapPacketParser(packetBuilderFactory);
        }
        return INSTANCE;

    }

    /**
     * Each setter replaces any pending subject without completing it, and it has to be called
     * before the matching reply arrives for that reply to reach it.
     */
    public void setAuxCablePublishSubject(PublishSubject<Boolean> auxCablePublishSubject) {
        this.auxCablePublishSubject = auxCablePublishSubject;
    }

    public void setBatteryLevelPublishSubject(PublishSubject<Integer> batteryLevelPublishSubject) {
        this.batteryLevelPublishSubject = batteryLevelPublishSubject;
    }

    public void setChargerDetectPublishSubject(PublishSubject<Boolean> chargerDetectPublishSubject) {
        this.chargerDetectPublishSubject = chargerDetectPublishSubject;
    }

    public void setGetAllPublishSubject(PublishSubject getAllPublishSubject) {
        this.getAllPublishSubject = getAllPublishSubject;
    }
}
