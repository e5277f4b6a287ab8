/*
 * Builds request packets for the control function block, mainly the chirp sequence.
 * beginChirpPacket, continueChirpPacket and endChirpPacket all go through buildChirpActionPacket,
 * which sends a START on CHIRP with a one-byte action code. getChirpInfoPacket asks for chirp
 * state with a GET and no payload. The static block registers the control parser when the class is
 * first used.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.parsers.ControlBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.EnumUtil;

public class ControlPackets
{
    /**
     * Action codes for the chirp payload: end is 0, begin is 1 and continue is 2, and each fits in
     * the single byte that is sent.
     */
    private static final int BEGIN_CHIRP = 1;
    private static final int CONTINUE_CHIRP = 2;
    private static final int END_CHIRP = 0;

    /**
     * Must come textually before the static block further down, so that FACTORY is already
     * assigned when loadParser runs.
     */
    public static final BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.CONTROL);

    public enum FUNCTIONS implements Function
    {
        /**
         * Fallback for unmatched codes. It sits before FUNCTION_BLOCK_INFO, so ORDINAL_ADJUSTMENT
         * is 1 and CHIRP's adjusted ordinal is 2, the same as its value.
         */
        UNKNOWN(0, -1),
        FUNCTION_BLOCK_INFO(0),
        GET_ALL(1),
        CHIRP(2);

        private static final int ORDINAL_ADJUSTMENT = FUNCTIONS.FUNCTION_BLOCK_INFO.ordinal();

        public static FUNCTIONS getByValue(int value)
        {
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        @Deprecated
        public static FUNCTIONS getFunctionByValue(int value)
        {
            return getByValue(value);
        }

        private final byte value;

        private final int special;

        @Override
        public int adjustedOrdinal()
        {
            // Rejects UNKNOWN only.
            if (ordinal() < ORDINAL_ADJUSTMENT)
            {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }

            return this.ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock()
        {
            return FUNCTION_BLOCK.CONTROL;
        }

        @Override
        public Byte getValue()
        {
            return this.value;
        }

        @Override
        public int getSpecialCaseType()
        {
            return this.special;
        }

        private FUNCTIONS(int value)
        {
            this(value, 0);
        }

        private FUNCTIONS(int value, int special)
        {
            this.value = (byte) value;
            this.special = special;
        }
    }

    static
    {
        // Placed after FACTORY; moving this block above FACTORY would run loadParser while FACTORY
        // is still null.
        loadParser();
    }

    public static BmapPacket beginChirpPacket()
    {
        return buildChirpActionPacket(BEGIN_CHIRP);
    }

    /**
     * Shared by the three chirp steps, so the action byte is the only thing that differs between
     * them.
     */
    private static BmapPacket buildChirpActionPacket(int action)
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CHIRP);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload((byte) action);
        return builder.build();
    }

    public static BmapPacket continueChirpPacket()
    {
        return buildChirpActionPacket(CONTINUE_CHIRP);
    }

    public static BmapPacket endChirpPacket()
    {
        return buildChirpActionPacket(END_CHIRP);
    }

    /**
     * Same CHIRP function as the three steps, but sent with GET and no action byte.
     */
    public static BmapPacket getChirpInfoPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CHIRP);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getGetAllFunctionsPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        // GET_ALL goes out with START here, as in the audio and cloud blocks.
        builder.withOperator(OPERATOR.START);
        return builder.build();
    }

    public static void loadParser()
    {
        BmapRequesterInterfaceImplementation.addBmapPacketParser(ControlBmapPacketParser.getInstance(FACTORY));
    }
}
