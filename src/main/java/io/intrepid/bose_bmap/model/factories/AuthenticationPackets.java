/*
 * Builds the request packets for the authentication function block, declares its function codes
 * and error codes, and decodes a supported-functions bit mask. Builder methods take a new builder
 * from FACTORY and set a function and an operator. The challenge, key and verification requests
 * also attach the caller's byte array as the payload. When the class is loaded, the static block
 * registers the authentication parser before any packet is built. Reply values reach callers
 * through the one-item observable helpers at the end.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.parsers.AuthenticationBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.BitSetUtil;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public class AuthenticationPackets
{
    /**
     * Must stay above the static block: static initializers run in textual order, and loadParser
     * passes this factory to the parser.
     */
    public final static BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.AUTHENTICATION);
    static
    {
        loadParser();
    }

    /**
     * Maps numeric error codes to readable messages. Codes with no matching constant resolve to
     * UNKNOWN, which has value -1.
     */
    public enum ERRORS implements Valued<Integer>
    {
        UNKNOWN(-1, "Unknown"),
        INVALID_SIGNATURE(0, "Invalid signature."),
        ROTATING_KEY(1, "Rotating key not set."),
        ECDHE(2, "Missing ECDHE key."),
        CHALLENGE_RESPONSE(3, "Invalid challenge response");

        private int value;
        private String message;

        ERRORS(int value, String message)
        {
            this.value = value;
            this.message = message;
        }

        public static ERRORS getByValue(int value)
        {
            return EnumUtil.getEnumFor(ERRORS.class, value, UNKNOWN);
        }


        @Override
        public Integer getValue()
        {
            return this.value;
        }

        /**
         * Returns the text given in the constant's declaration; for example, ECDHE gives "Missing
         * ECDHE key."
         */
        public String getMessage()
        {
            return message;
        }
    }

    /**
     * Function codes of this block. As in the other blocks, UNKNOWN (value 0, special -1) comes
     * before FUNCTION_BLOCK_INFO, which keeps it outside the adjusted ordinals.
     */
    public enum FUNCTIONS implements Function {
        UNKNOWN(0, -1),
        FUNCTION_BLOCK_INFO(0),
        GET_ALL(1),
        ROTATING_PUBLIC_KEY(2),
        CHALLENGE(3),
        ECDHE_PUBLIC_KEY(4),
        GENERATE_CHALLENGE(5),
        VERIFY_CHALLENGE_RESPONSE(6),
        PRODUCT_IRK(7),
        CONDENSED_CHALLENGE(8);

        /**
         * Equals 1, so every listed function's adjusted ordinal equals its value:
         * CONDENSED_CHALLENGE has ordinal 9, which gives 8.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTIONS.FUNCTION_BLOCK_INFO.ordinal();


        public static FUNCTIONS getByValue(int value) {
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
            // UNKNOWN is the only constant this rejects.
            if (ordinal() < ORDINAL_ADJUSTMENT)
            {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }

            return this.ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock()
        {
            return FUNCTION_BLOCK.AUTHENTICATION;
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

    /**
     * Decodes a supported-functions mask from a reply into FUNCTIONS entries.
     */
    public static class SupportedFunctions
    {

        private BitSet controls;

        public SupportedFunctions(byte[] controls) {
            // Built from a byte array here, whereas the audio masks are built from an int.
            this.controls = BitSetUtil.fromByteArray(controls);
        }

        public List<FUNCTIONS> getListSupportedFunctions()
        {
            List<FUNCTIONS> list = new ArrayList<>();
            // Visits indices up to the highest set bit; an empty mask gives an empty list.
            for (int i=0; i<this.controls.length(); i++)
            {
                FUNCTIONS value = FUNCTIONS.getByValue(i);
                if (this.isFunctionSupported(value))
                {
                    list.add(value);
                }
            }
            return list;
        }

        /**
         * Requires a function other than UNKNOWN, because adjustedOrdinal throws for it. For every
         * other function the bit tested is the function's own value; for example, PRODUCT_IRK
         * tests bit 7.
         */
        public boolean isFunctionSupported(FUNCTIONS function) {
            return controls.get(function.adjustedOrdinal());
        }
    }

    public static void loadParser()
    {
        // Registers this block's parser, created with FACTORY, with the requester.
        BmapRequesterInterfaceImplementation.addBmapPacketParser(AuthenticationBmapPacketParser.getInstance(FACTORY));
    }

    /**
     * Challenge-style requests use START with the caller's bytes as the payload.
     */
    public static BmapPacket getChallengePacket(byte[] payload)
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CHALLENGE);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    /**
     * Same START operator as the challenge request, but with no payload.
     */
    public static BmapPacket getCondensedChallengePacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONDENSED_CHALLENGE);
        builder.withOperator(OPERATOR.START);
        return builder.build();
    }

    /**
     * SET_GET on the ECDHE_PUBLIC_KEY function, carrying the caller's payload bytes.
     */
    public static BmapPacket getEcdheSetGetPacket(byte[] payload)
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ECDHE_PUBLIC_KEY);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getGenerateChallengePacket(byte[] payload)
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GENERATE_CHALLENGE);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    /**
     * Uses GET, whereas the GET_ALL requests of the audio, cloud and control blocks use START.
     */
    public static BmapPacket getGetAllPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getProductIrkPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PRODUCT_IRK);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    /**
     * SET_GET on ROTATING_PUBLIC_KEY, carrying the caller's payload.
     */
    public static BmapPacket getRotatingPublicKeySetGetPacket(byte[] payload)
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ROTATING_PUBLIC_KEY);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static BmapPacket getVerifyChallengeResponsePacket(byte[] payload)
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.VERIFY_CHALLENGE_RESPONSE);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static Observable2<SupportedFunctions> getSupportedFunctionsFromSupportedFunctionsPacket(SupportedFunctions value) {
        return ObservableFactory.of(value);
    }

    /**
     * The generic helpers pass on whatever reply value the parser produced, typed as the caller
     * chooses.
     */
    public static <T> Observable2<T> getVoidFromChallengeResponsePacket(T value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromCondensedChallengeResponsePacket(T value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromProductIrkResponsePacket(T value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromVerifiedPacket(T value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromEcdhePublicKeyPacket(T value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromRotatingPublicKeyResponsePacket(T value) {
        return ObservableFactory.of(value);
    }
}
