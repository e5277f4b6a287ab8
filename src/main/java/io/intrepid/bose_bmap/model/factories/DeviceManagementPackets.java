/*
 * Builds the outgoing device-management packets and registers the parser for their replies. Each
 * builder takes a fresh builder from the shared FACTORY, sets a FUNCTIONS value and an operator,
 * and for some functions packs a payload. A connect payload is a 6-byte address or a name behind a
 * leading type byte, while disconnect and removal share one helper that sends the address bare.
 * ERRORS and ROUTING_TYPE map integer codes to constants, and the routing start packet is the only
 * builder here that sets a port. The trailing helpers wrap an already parsed reply value in a
 * one-item observable.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.enums.P2PConnectionType;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.parsers.DeviceManagementBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.EnumUtil;
import io.intrepid.bose_bmap.model.PairedDevice;
import io.intrepid.bose_bmap.model.devicemanagement.DisconnectInfo;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import java.util.ArrayList;
import java.util.List;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public class DeviceManagementPackets {

    /**
     * Maps the integer error codes 0 to 10 to names. getByValue passes UNKNOWN, whose value of -1
     * lies outside that range, as the fallback.
     */
    public enum ERRORS implements Valued<Integer> {

        UNKNOWN(-1),
        UNSUPPORTED_CONNECTION_TYPE_MASTER(0),
        UNSUPPORTED_CONNECTION_TYPE_PUPPET(1),
        INCOMPATIBLE_PUPPET_NEEDS_UPDATE(2),
        INCOMPATIBLE_MASTER_NEEDS_UPDATE(3),
        ROUTING_LOOPBACK_DISALLOWED(4),
        ROUTING_ALREADY_FORWARDED(5),
        ROUTING_FORWARD_CREATE_FAIL(6),
        ROUTING_NO_PORTS_AVAILABLE(7),
        ROUTING_NO_ROUTE_TO_HOST(8),
        ROUTING_INVALID_ARGUMENTS(9),
        ROUTING_PORT_ZERO(10);

        private int value;

        ERRORS(final int value) {
            this.value = value;
        }

        public static ERRORS getByValue(final int value) {
            return EnumUtil.getEnumFor(ERRORS.class, value, UNKNOWN);
        }

        @Override public Integer getValue() {
            return value;
        }
    }

    // ~ Public Types ----------------------------------------------------------------------------------------------------------------------------

    public enum FUNCTIONS implements Function {

        /**
         * UNKNOWN shares byte 0 with FUNCTION_BLOCK_INFO and is told apart only by its
         * special-case type of -1.
         */
        UNKNOWN((byte) 0, -1),
        FUNCTION_BLOCK_INFO((byte) 0),
        CONNECT((byte) 1),
        DISCONNECT((byte) 2),
        REMOVE_DEVICE((byte) 3),
        LIST_DEVICES((byte) 4),
        INFO((byte) 5),
        EXTENDED_INFO((byte) 6),
        CLEAR_DEVICE_LIST((byte) 7),
        PAIRING_MODE((byte) 8),
        LOCAL_MAC_ADDRESS((byte) 9),
        PREPARE_P2P((byte) 10),
        P2P_MODE((byte) 11),
        ROUTING((byte) 12);

        /**
         * Holds 1, the ordinal of FUNCTION_BLOCK_INFO. adjustedOrdinal subtracts it so that, for
         * example, ROUTING (ordinal 13) yields 12, matching its byte.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTION_BLOCK_INFO.ordinal();
        private final byte value;
        private final int special;

        FUNCTIONS(final byte value) {
            this(value, 0);
        }

        FUNCTIONS(final byte value, final int special) {
            this.value = value;
            this.special = special;
        }

        public static FUNCTIONS getByValue(final int value) {
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        @Deprecated
        public static FUNCTIONS getFunctionByValue(final int value) {
            return getByValue(value);
        }

        /**
         * Throws only for UNKNOWN, the one constant ordered before FUNCTION_BLOCK_INFO. Adding a
         * constant ahead of it changes every result.
         */
        @Override public int adjustedOrdinal() {
            if (this.ordinal() < ORDINAL_ADJUSTMENT) {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
            return this.ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override public FUNCTION_BLOCK getFunctionBlock() {
            return FUNCTION_BLOCK.DEVICE_MANAGEMENT;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }

        @Override
        public Byte getValue() {
            return value;
        }
    }

    /**
     * A two-value code whose getByValue passes UP, not a separate unknown constant, as the
     * fallback for unmatched codes. The routing start packet uses UP's value 1 as bit 7 of its
     * flag byte.
     */
    public enum ROUTING_TYPE implements Valued<Integer> {
        DOWN(0),
        UP(1);

        private int value;

        ROUTING_TYPE(final int value) {
            this.value = value;
        }

        public static ROUTING_TYPE getByValue(final int value) {
            return EnumUtil.getEnumFor(ROUTING_TYPE.class, value, UP);
        }

        @Override
        public Integer getValue() {
            return value;
        }
    }

    // ~ Static Fields/Initializers --------------------------------------------------------------------------------------------------------------

    public static final BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.DEVICE_MANAGEMENT);

    static {
        // FACTORY is declared above, so it is already set when loadParser builds the parser from
        // it during class initialization.
        loadParser();
    }

    // ~ Static Methods --------------------------------------------------------------------------------------------------------------------------

    public static BmapPacket getClearDeviceListPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CLEAR_DEVICE_LIST);
        // Clearing the list is a START with no payload, while listing devices uses GET.
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

    /**
     * Payload layout is 13 bytes: byte 0 holds flags, bytes 1 to 6 the left address, and bytes 7
     * to 12 the right address. Each address array needs at least 6 bytes or arraycopy throws, and
     * bytes past the sixth are ignored.
     */
    public static BmapPacket getConnectBoseProductByMacAddressPacket(final byte[] leftMacAddress, final ProductType leftRole,
                                                                     final byte[] rightMacAddress) {
        // Byte 0 is the role value shifted into bit 7, with the byte cast keeping only its lowest
        // bit, ORed with 0x10. A role value of 1 gives 0x90 and a role value of 0 gives 0x10.
        byte[] payload = new byte[13];

        // Product type in the top bit, 0x10 flag in the low nibble
        payload[0] = (byte) ((byte) (leftRole.getValue().intValue() << 7) | 0x10);
        System.arraycopy(leftMacAddress, 0, payload, 1, 6);
        System.arraycopy(rightMacAddress, 0, payload, 7, 6);

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONNECT);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static BmapPacket getConnectByBluetoothFriendlyNamePacket(final String friendlyName) {
        // getBytes uses the platform default charset, so the name's byte length depends on it. For
        // the name "Ab" the payload is 0x01 followed by the two name bytes, 3 bytes in all, and an
        // empty name gives the single byte 0x01.
        byte[] nameBytes = friendlyName.getBytes();
        byte[] payload = new byte[nameBytes.length + 1];
        // A leading 0x1 selects the name form of CONNECT. getConnectByMacAddressPacket sends 0x0
        // in this position, followed by the address.
        payload[0] = 0x1;
        System.arraycopy(nameBytes, 0, payload, 1, nameBytes.length);

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONNECT);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static BmapPacket getConnectByMacAddressPacket(final byte[] deviceMacAddress) {
        // Payload is 7 bytes, a 0x0 type byte and then the first 6 address bytes. A shorter array
        // makes arraycopy throw.
        byte[] payload = new byte[7];
        payload[0] = 0x0;
        System.arraycopy(deviceMacAddress, 0, payload, 1, 6);

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONNECT);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static BmapPacket getConnectGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONNECT);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getDisconnectByMacAddressPacket(final byte[] deviceMacAddress) {

        // Unlike the connect packets, the address goes out as the whole payload with no leading
        // type byte, and its length is not checked here.
        return getDeviceByMacAddressPacket(deviceMacAddress, FUNCTIONS.DISCONNECT, BmapPacket.OPERATOR.START);
    }

    /**
     * Shared by disconnect and removal. It differs from the info builders below only in taking the
     * function and operator as arguments.
     */
    private static BmapPacket getDeviceByMacAddressPacket(final byte[] deviceMacAddress, final FUNCTIONS function,
                                                          final BmapPacket.OPERATOR operator) {

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(function);
        builder.withOperator(operator);
        builder.withDataPayload(deviceMacAddress);
        return builder.build();
    }

    /**
     * INFO and EXTENDED_INFO are both GETs whose payload is the given address array as passed,
     * with no type byte.
     */
    public static BmapPacket getExtendedInfoByMacAddressPacket(byte[] macAddress) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.EXTENDED_INFO);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        builder.withDataPayload(macAddress);
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getInfoByMacAddressPacket(byte[] macAddress) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.INFO);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        builder.withDataPayload(macAddress);
        return builder.build();
    }

    public static BmapPacket getListDevicesPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.LIST_DEVICES);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    /**
     * Constructs a new {@link io.intrepid.bose_bmap.model.BmapPacket} Packet to get P2P connection mode.
     * 
     * @return a BmapPacket to get the P2P connection mode.
     */
    public static BmapPacket getP2PModeGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.P2P_MODE);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    /**
     * Constructs a new {@link io.intrepid.bose_bmap.model.BmapPacket} Packet to set P2P connection mode and return results.
     * 
     * @param connectionMode
     *            the P2P connection mode to set
     * 
     * @return a BmapPacket to set the P2P connection mode and get the result
     */
    public static BmapPacket getP2PModeSetGetPacket(final P2PConnectionType connectionMode) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.P2P_MODE);
        builder.withOperator(BmapPacket.OPERATOR.SET_GET);
        // The payload is the mode's own value, so whatever the enum stores is sent unchanged.
        builder.withDataPayload(connectionMode.getValue());
        return builder.build();
    }

    public static BmapPacket getPairingModeGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PAIRING_MODE);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getPairingModeStartPacket(final boolean startPairing) {
        // A single-byte payload: 1 asks to enter pairing mode and 0 for any other case. Reading
        // the mode back uses getPairingModeGetPacket.
        byte[] payload = {startPairing ? (byte) 0x1 : (byte) 0x0};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PAIRING_MODE);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static BmapPacket getRemoveDeviceByMacAddressPacket(final byte[] deviceMacAddress) {
        // Reuses the disconnect helper with REMOVE_DEVICE, so the payload is again the bare
        // address.
        return getDeviceByMacAddressPacket(deviceMacAddress, FUNCTIONS.REMOVE_DEVICE, BmapPacket.OPERATOR.START);
    }

    public static BmapPacket getRoutingGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ROUTING);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getRoutingStartPacket(final byte[] destinationAddress) {
        // Byte 0 is built in three steps: it starts at 0, ORing in bit 1 gives 0x02, and ORing in
        // UP's value 1 shifted to bit 7 gives 0x82. Bytes 1 to 6 take the destination address,
        // which needs at least 6 bytes.
        byte[] payload = new byte[7];
        payload[0] = 0x0;
        // The compound |= narrows the int result back to byte implicitly, so this line needs no
        // cast, unlike the next one.
        payload[0] |= 1 << 1;
        payload[0] = (byte) (payload[0] | ROUTING_TYPE.UP.getValue() << 7);
        System.arraycopy(destinationAddress, 0, payload, 1, 6);

        BmapPacketBuilder builder = FACTORY.newBuilder();

        // Routing requests are always sent on port 1
        builder.withPort(1);
        builder.withFunction(FUNCTIONS.ROUTING);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static void loadParser() {
        // Registers a DeviceManagementBmapPacketParser built from this class's FACTORY, so replies
        // are decoded with the same function-block setup used to build requests.
        BmapRequesterInterfaceImplementation.addBmapPacketParser(DeviceManagementBmapPacketParser.getInstance(FACTORY));
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static Observable2<byte[]> getMacAddressFromConnectPacket(byte[] value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<DisconnectInfo> getMacAddressDisconnectInfo(DisconnectInfo value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<P2PConnectionType> getP2PConnectionTypeFromP2P(P2PConnectionType value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<List<PairedDevice>> getPairedDeviceListFromDevices(List<PairedDevice> value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<Boolean> getPairingModeStateFromMode(Boolean value) {
        return ObservableFactory.of(value);
    }

    /**
     * The generic helpers named "Void" emit whatever reply object they receive, typed as the
     * caller chooses.
     */
    public static <T> Observable2<T> getVoidFromRoutingInfo(T value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<ArrayList<MusicShareMode>> getMusicShareModesFromShareConnectPacket(ArrayList<MusicShareMode> value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromRemoveInfo(T value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromStartRouting(T value) {
        return ObservableFactory.of(value);
    }
}
