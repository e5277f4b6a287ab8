/*
 * Builds request packets for the status function block and registers the parser for its replies.
 * Every packet starts from the shared FACTORY, which fixes the STATUS block. Each packet then gets
 * a code from the nested FUNCTIONS enum and an operator: GET for block info and single readings,
 * START for the get-all request. Loading the class runs loadParser from the static initializer, so
 * replies can be parsed before any packet is built. The Observable2 helpers at the end wrap parsed
 * reply values as one-item observables.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.parsers.StatusBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.EnumUtil;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public class StatusPackets {
    /**
     * Declared before the static block, so it is already assigned when class initialization
     * reaches loadParser, which hands this same factory to the parser.
     */
    public static final BmapPacket.BmapPacketBuilderFactory
            FACTORY = new BmapPacket.BmapPacketBuilderFactory(BmapPacket.FUNCTION_BLOCK.STATUS);

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getAuxCableDetectionPacket() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.AUX_CABLE_DETECTION);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getBatteryLevelPacket() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BATTERY_LEVEL);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getChargerConnection() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CHARGER_DETECT);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    /**
     * Unlike the single-value getters above, this request uses START rather than GET.
     */
    public static BmapPacket getGetAllFunctionsPacket() {
        BmapPacket.BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL_FUNCTIONS);
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

    /**
     * Public and also run once by the static initializer below, so any outside call repeats the
     * addBmapPacketParser call.
     */
    public static void loadParser() {
        BmapRequesterInterfaceImplementation
                .addBmapPacketParser(
                        StatusBmapPacketParser.getInstance(FACTORY));
    }

    static {
        //Parser should know how to handle response packets even if it is not instantiated
        loadParser();
    }

    /**
     * Function codes of the status block. UNKNOWN comes first, shares code 0x00 with
     * FUNCTION_BLOCK_INFO and carries special case -1, while specification entries get 0 through
     * the one-argument constructor.
     */
    public static enum FUNCTIONS
            implements Function {
        UNKNOWN((byte) 0x00,
                -1),
        // Specification defined below
        FUNCTION_BLOCK_INFO((byte) 0x00),
        GET_ALL_FUNCTIONS((byte) 0x01),
        BATTERY_LEVEL((byte) 0x02),
        AUX_CABLE_DETECTION((byte) 0x03),
        CHARGER_DETECT((byte) 0x05)
        ;

        private final byte value;
        private final int special;
        /**
         * Equals 1, the ordinal of FUNCTION_BLOCK_INFO, since UNKNOWN precedes it; an enum's
         * static fields initialize after its constants, so the ordinal is available here.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTION_BLOCK_INFO.ordinal();

        private FUNCTIONS(byte value) {
            this(value, 0);
        }

        private FUNCTIONS(byte value, int special) {
            this.value = value;
            this.special = special;
        }

        @Override
        public Byte getValue() {
            return value;
        }

        @Override
        public int adjustedOrdinal() {
            // UNKNOWN, at ordinal 0, throws. The result counts positions, not codes:
            // CHARGER_DETECT has ordinal 5 and yields 4 although its code is 0x05, because no
            // entry uses 0x04.
            if (ordinal() < ORDINAL_ADJUSTMENT) { throw new RuntimeException("Adjusted ordinal can only be used for specification values."); }
            return ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }

        @Override
        public BmapPacket.FUNCTION_BLOCK getFunctionBlock() {
            return BmapPacket.FUNCTION_BLOCK.STATUS;
        }

        public static FUNCTIONS getByValue(int value) {
            // Delegates the lookup to EnumUtil.getEnumFor, passing UNKNOWN as the third argument.
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        /** @deprecated use getByValue instead */
        @Deprecated
        public static FUNCTIONS getFunctionByValue(int value) {
            return getByValue(value);
        }
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static <T> Observable2<T> getVoidFromAllPacket(T value) {
        // Generic in T, so the value passes through unchanged as whatever reply type the caller
        // expects.
        return ObservableFactory.of(value);
    }

    public static Observable2<Boolean> getAuxCableStateFromAuxPacket(Boolean value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<Integer> getIntegerFromBatteryLevelPacket(Integer value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<Boolean> getChargerStateFromChargerPacket(Boolean value) {
        return ObservableFactory.of(value);
    }
}
