/*
 * Builds request packets for the product-information function block and wraps parsed replies as
 * observables. Each request method takes a fresh builder from the shared FACTORY, which is bound
 * to PRODUCT_INFO. It sets a function from the nested FUNCTIONS enum and an operator, sometimes a
 * port, and then builds the packet. Loading the class registers a
 * ProductInformationBmapPacketParser made from the same FACTORY, so replies to these packets have
 * a parser. The enum maps each function to its wire byte and to an ordinal counted from
 * FUNCTION_BLOCK_INFO.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.parsers.ProductInformationBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.EnumUtil;

import static io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK.PRODUCT_INFO;
import static io.intrepid.bose_bmap.model.BmapPacket.OPERATOR.GET;
import static io.intrepid.bose_bmap.model.BmapPacket.OPERATOR.START;
import io.intrepid.bose_bmap.model.productinfo.ProductIdVariant;
import io.intrepid.bose_bmap.model.productinfo.SerialNumber;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public class ProductInfoPackets {
    /**
     * Function codes of the product-information block with their byte values. UNKNOWN shares byte
     * 0 with FUNCTION_BLOCK_INFO and is told apart by a special case type of -1. Bytes 8 and 9 are
     * unused, so from HARDWARE_REVISION on the byte value runs ahead of the adjusted ordinal.
     */
    public enum FUNCTIONS implements Function {
        UNKNOWN(0, -1), FUNCTION_BLOCK_INFO(0), BMAP_VERSION(1), ALL_FUNCTION_BLOCKS(2), PRODUCT_ID_VARIANT(3), GET_ALL_FUNCTIONS(4), FIRMWARE_VERSION(5), MAC_ADDRESS(6), SERIAL_NUMBER(7), HARDWARE_REVISION(10), COMPONENT_DEVICES(11), GUID(12);

        /*
        Used to adjust the ordinal of specification values (FUNCTION_BLOCK_INFO and those after it) so that their ordinal starts at 0
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTION_BLOCK_INFO.ordinal();
        /**
         * Wire byte of the function, narrowed from the int given to the constructor.
         */
        private final byte value;
        /**
         * Special case type: -1 for UNKNOWN and 0 for every other constant, since only UNKNOWN
         * uses the two-argument constructor directly.
         */
        private final int special;

        FUNCTIONS(int value) {
            this(value, 0);
        }

        FUNCTIONS(int value, int special) {
            this.value = (byte) value;
            this.special = special;
        }

        /**
         * Finds the constant for a received function byte through EnumUtil, with UNKNOWN as the
         * fallback.
         */
        public static FUNCTIONS getByValue(int value) {
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        /**
         * @deprecated use {@link #getByValue} instead
         */
        @Deprecated
        public static FUNCTIONS getFunctionByValue(int functionByte) {
            return FUNCTIONS.getByValue(functionByte);
        }

        @Override
        public int adjustedOrdinal() {
            // ORDINAL_ADJUSTMENT is 1, so only UNKNOWN (ordinal 0) is rejected here.
            if (ordinal() < ORDINAL_ADJUSTMENT) {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
            // Counts from FUNCTION_BLOCK_INFO. SERIAL_NUMBER has ordinal 8 and gives 7, matching
            // its byte, but HARDWARE_REVISION has ordinal 9 and gives 8 while its byte is 10.
            return ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock() {
            return PRODUCT_INFO;
        }

        @Override
        public Byte getValue() {
            return value;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }
    }

    /**
     * Must stay above the static block because static initializers run in textual order;
     * loadParser reads FACTORY, which would still be null if it were declared later.
     */
    public static final BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.PRODUCT_INFO);

    static {
        // Runs on first use of the class, so the reply parser is registered before any packet
        // built here can be sent.
        loadParser();
    }

    /**
     * Same function as getAllFunctionBlocksStartPacket, but with the GET operator instead of
     * START.
     */
    public static BmapPacket getAllFunctionBlocksGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ALL_FUNCTION_BLOCKS);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getAllFunctionBlocksStartPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ALL_FUNCTION_BLOCKS);
        builder.withOperator(START);
        return builder.build();
    }

    /**
     * Unlike most requests here, this one uses START rather than GET.
     */
    public static BmapPacket getAllFunctionsPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL_FUNCTIONS);
        builder.withOperator(START);
        return builder.build();
    }

    public static BmapPacket getBmapVersionPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BMAP_VERSION);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getComponentDevicesPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.COMPONENT_DEVICES);
        builder.withOperator(GET);

        return builder.build();
    }

    /**
     * Sets the port to the given component device. Only this method and getSerialNumberPacket(int)
     * call withPort; the other requests keep the builder's default port.
     */
    public static BmapPacket getFirmwareVersionPacket(int componentDevice) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(componentDevice);
        builder.withFunction(FUNCTIONS.FIRMWARE_VERSION);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getGuidPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GUID);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getHardwareRevPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.HARDWARE_REVISION);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getMacAddressPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MAC_ADDRESS);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getProductIdVariantPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PRODUCT_ID_VARIANT);
        builder.withOperator(GET);

        return builder.build();
    }

    /**
     * Uses device port 0
     *
     * @see #getSerialNumberPacket(int)
     */
    public static BmapPacket getSerialNumberPacket() {
        return getSerialNumberPacket(0);
    }

    /**
     * Also run by the static block; each call hands addBmapPacketParser the instance that
     * getInstance returns for FACTORY.
     */
    public static void loadParser() {
        BmapRequesterInterfaceImplementation.addBmapPacketParser(ProductInformationBmapPacketParser.getInstance(FACTORY));
    }

    public static BmapPacket getSerialNumberPacket(int componentDevice) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(componentDevice);
        builder.withFunction(FUNCTIONS.SERIAL_NUMBER);
        builder.withOperator(GET);

        return builder.build();
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static <T> Observable2<T> getVoidFromComponentDevicesPacket(T value) {
        // Generic, so the component-devices reply keeps whatever type the parser gave it and is
        // wrapped unchanged, with no check or conversion.
        return ObservableFactory.of(value);
    }

    public static Observable2<String> getGuidFromGuidPacket(String value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<String> getHardwareRevisionFromHardwareRevPacket(String value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<ProductIdVariant> getProductIdVariantFromProductIdVariantPacket(ProductIdVariant value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<SerialNumber> getSerialNumberFromSerialPacket(SerialNumber value) {
        return ObservableFactory.of(value);
    }
}
