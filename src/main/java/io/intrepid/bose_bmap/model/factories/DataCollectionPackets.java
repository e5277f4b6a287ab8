/*
 * Builds the outgoing packets for the data-collection function block and registers the parser that
 * decodes their replies. Every builder method takes a fresh builder from the shared FACTORY, sets
 * a FUNCTIONS value and an operator, and sometimes a one-byte payload, then returns the built
 * packet. When the class loads, the static block hands a parser made from that same FACTORY to
 * BmapRequesterInterfaceImplementation.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.parsers.DataCollectionPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.EnumUtil;

public class DataCollectionPackets {

    // ~ Public Types ----------------------------------------------------------------------------------------------------------------------------

    public enum FUNCTIONS implements Function {

        /**
         * UNKNOWN carries byte 0, the same as FUNCTION_BLOCK_INFO, and differs only by its
         * special-case type of -1. getByValue passes it as the fallback for unmatched values.
         */
        UNKNOWN((byte) 0, -1),
        FUNCTION_BLOCK_INFO((byte) 0),
        GET_ALL((byte) 1),
        RECORDS((byte) 2),
        PAUSE((byte) 3),
        CLEAR((byte) 4);

        /**
         * Holds 1, the ordinal of FUNCTION_BLOCK_INFO. It can read a constant's ordinal because
         * enum constants are created before the other static fields.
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

        /**
         * Subtracting ORDINAL_ADJUSTMENT counts specification functions from zero. PAUSE has
         * ordinal 4 and yields 3, which matches its byte. UNKNOWN has ordinal 0 and throws.
         * Inserting or reordering constants shifts every result.
         */
        @Override public int adjustedOrdinal() {
            if (this.ordinal() < ORDINAL_ADJUSTMENT) {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
            return this.ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override public FUNCTION_BLOCK getFunctionBlock() {
            return FUNCTION_BLOCK.DATA_COLLECTION;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }

        @Override public Byte getValue() {
            return value;
        }

    }

    // ~ Static Fields/Initializers --------------------------------------------------------------------------------------------------------------

    public static final byte PAUSED = 1;
    /**
     * This value and PAUSED name the two states passed as the paused byte to the pause setters
     * below.
     */
    public static final byte UNPAUSED = 0;
    /**
     * FACTORY must be declared before the static block, because static initializers run in textual
     * order and loadParser reads it. Placed after the block, the parser would be built from a null
     * factory.
     */
    public static final BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.DATA_COLLECTION);

    static {
        // Runs once at class initialization, so the parser is registered before any method here
        // first runs.
        loadParser();
    }

    // ~ Static Methods --------------------------------------------------------------------------------------------------------------------------

    public static BmapPacket getDataCollectionPause() {
        // A GET on PAUSE carries no payload. The SET and SET_GET variants below send the state
        // byte instead.
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PAUSE);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static void loadParser() {
        BmapRequesterInterfaceImplementation.addBmapPacketParser(DataCollectionPacketParser.getInstance(FACTORY));
    }

    /**
     * Same function as the SET variant below, but with SET_GET, so the one paused byte is both
     * applied and answered in a single request.
     */
    public static BmapPacket setAndGetDataCollectionPause(final byte paused) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PAUSE);
        builder.withOperator(BmapPacket.OPERATOR.SET_GET);
        builder.withDataPayload(paused);
        return builder.build();
    }

    public static BmapPacket setDataCollectionPause(final byte paused) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PAUSE);
        builder.withOperator(BmapPacket.OPERATOR.SET);
        builder.withDataPayload(paused);
        return builder.build();
    }

    /**
     * RECORDS and CLEAR are sent with START and no payload, unlike PAUSE, which uses GET, SET or
     * SET_GET.
     */
    public static BmapPacket startAndGetDataCollectionRecords() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(DataCollectionPackets.FUNCTIONS.RECORDS);
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

    public static BmapPacket startDataCollectionClear() {

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(DataCollectionPackets.FUNCTIONS.CLEAR);
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

}
