/*
 * Builds request packets for the Wi-Fi function block and registers the parser for its replies.
 * Each builder comes from the shared FACTORY bound to the WIFI block. Block info uses GET and
 * every other request uses START. Requests that name a network carry the SSID as UTF-8 bytes in
 * the data payload, and the configure request packs SSID, security type and password into one
 * fixed layout. A static initializer runs loadParser when the class loads, and the trailing
 * helpers wrap parsed replies as one-item observables.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.parsers.WifiBmapPacketParser;
import io.intrepid.bose_bmap.model.wifi.NetworkConfigInfo;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.nio.charset.Charset;
import io.intrepid.bose_bmap.model.wifi.AvailableNetwork;
import java.util.List;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public class WifiPackets {
    /**
     * Assigned before the static initializer below runs loadParser, which hands this factory to
     * the parser; if the field were declared after that block, null would be passed.
     */
    public static final BmapPacket.BmapPacketBuilderFactory
            FACTORY = new BmapPacket.BmapPacketBuilderFactory(BmapPacket.FUNCTION_BLOCK.WIFI);

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getGetAllPacket() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

    public static BmapPacket getAvailableNetworksPacket() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.AVAILABLE_NETWORKS);
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

    public static BmapPacket getRemoveNetworkPacket(String ssid) {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.REMOVE_NETWORK);
        builder.withOperator(BmapPacket.OPERATOR.START);
        // The UTF-8 byte count can exceed the character count; for example, é takes two bytes. A
        // null ssid throws NullPointerException here.
        builder.withDataPayload(ssid.getBytes(Charset.forName("UTF-8")));
        return builder.build();
    }

    public static BmapPacket getSecurityTypePacket(String ssid) {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_SECURITY_TYPE);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(ssid.getBytes(Charset.forName("UTF-8")));
        return builder.build();
    }

    /**
     * Layout of data payload is
     * SSID - 32 bytes (remainder 0 padded)
     * Security type - 1 byte
     * Password - remaining bytes
     */
    public static BmapPacket getConfigureNetworkPacket(NetworkConfigInfo configInfo) {
        byte[] ssidPayload = configInfo.getNetworkName().getBytes(Charset.forName("UTF-8"));
        byte[] passwordPayload = configInfo.getNetworkPassword().getBytes(Charset.forName("UTF-8"));

        // A new array is zero-filled, which supplies the SSID padding. Example: SSID "home" (4
        // bytes) and password "secret1" (7 bytes) give 40 bytes, with the SSID at 0–3, zeros at
        // 4–31, the security type at 32 and the password at 33–39.
        byte[] dataPayload = new byte[32 + 1 + passwordPayload.length];

        // The SSID must encode to at most 32 bytes to stay inside its slot ahead of the security
        // byte.
        System.arraycopy(ssidPayload, 0, dataPayload, 0, ssidPayload.length);
        System.arraycopy(passwordPayload, 0, dataPayload, 32 + 1, passwordPayload.length);

        dataPayload[32] = configInfo.getWifiSecurityType().getValue();

        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONFIGURE_NETWORK);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(dataPayload);

        return builder.build();
    }

    public static void loadParser() {
        BmapRequesterInterfaceImplementation.addBmapPacketParser(WifiBmapPacketParser.getInstance(FACTORY));
    }

    static {
        //Parser should know how to handle response packets even if it is not instantiated
        loadParser();
    }

    /**
     * The trailing comments on the entries name the argument each request takes; the
     * CONFIGURE_NETWORK payload is laid out by getConfigureNetworkPacket.
     */
    public static enum FUNCTIONS implements Function {
        UNKNOWN((byte) 0, -1),
        FUNCTION_BLOCK_INFO((byte) 0), // none
        GET_ALL((byte) 1), // none
        AVAILABLE_NETWORKS((byte) 2), // none
        CONFIGURE_NETWORK((byte) 3), // NetworkConfigInfo
        GET_SECURITY_TYPE((byte) 4), // String
        REMOVE_NETWORK((byte) 5), // String
        ;

        private final byte value;
        private final int specialCase;
        /**
         * Equals 1 because UNKNOWN comes first. Here adjusted ordinals match the codes; for
         * example, REMOVE_NETWORK at ordinal 6 gives 5, which is its code.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTION_BLOCK_INFO.ordinal();

        private FUNCTIONS(byte value) {
            this(value, 0);
        }

        private FUNCTIONS(byte value, int specialCase) {
            this.value = value;
            this.specialCase = specialCase;
        }

        public Byte getValue() {
            return this.value;
        }

        public BmapPacket.FUNCTION_BLOCK getFunctionBlock() {
            return BmapPacket.FUNCTION_BLOCK.WIFI;
        }

        @Override
        public int adjustedOrdinal() {
            // UNKNOWN, at ordinal 0, throws because it is not a specification value.
            if (ordinal() < ORDINAL_ADJUSTMENT) { throw new RuntimeException("Adjusted ordinal can only be used for specification values."); }
            return ordinal() - ORDINAL_ADJUSTMENT;
        }

        public int getSpecialCaseType() {
            return this.specialCase;
        }

        public static FUNCTIONS getByValue(int value) {
            // Delegates the lookup to EnumUtil.getEnumFor, passing UNKNOWN as the third argument.
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static Observable2<List<AvailableNetwork>> getAvailableNetworksFromNetworksPacket(List<AvailableNetwork> value) {
        return ObservableFactory.of(value);
    }

    /**
     * Generic, so the same pass-through serves any reply type the caller expects.
     */
    public static <T> Observable2<T> getVoidFromVoidPacket(T value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<AvailableNetwork> getAvailableNetworkFromNetworksPacket(AvailableNetwork value) {
        return ObservableFactory.of(value);
    }
}
