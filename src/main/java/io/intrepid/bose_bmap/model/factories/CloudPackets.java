/*
 * Builds request packets for the cloud function block and declares its function codes. Each method
 * draws a builder from FACTORY and sets a function and an operator. The install-update and
 * synchronize requests also add a numeric payload taken from their argument. Loading the class
 * first registers the cloud parser through the static block. The observable helpers at the end
 * hand parsed reply values, such as activation state or update config, to callers.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.parsers.CloudBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.ByteUtils;
import io.intrepid.bose_bmap.utils.EnumUtil;
import io.intrepid.bose_bmap.model.cloud.CloudUpdateConfig;
import io.intrepid.bose_bmap.model.cloud.SynchronizedCloudProperties;
import io.intrepid.bose_bmap.model.enums.ActivationState;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public class CloudPackets
{
    /**
     * Declared before the static block, because loadParser reads it during class initialization.
     */
    public final static BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.CLOUD);
    static
    {
        loadParser();
    }

    public enum FUNCTIONS implements Function {
        /**
         * UNKNOWN repeats value 0 with special case -1 and is the lookup fallback. Placing it
         * before FUNCTION_BLOCK_INFO keeps it out of the adjusted ordinals.
         */
        UNKNOWN(0, -1),
        FUNCTION_BLOCK_INFO(0),
        GET_ALL(1),
        ACTIVATE(2),
        SYNCHRONIZE(3),
        UPDATE_STATE(4),
        INSTALL_UPDATE(5);

        /**
         * Equals 1, which makes each adjusted ordinal equal its value: INSTALL_UPDATE has ordinal
         * 6, which gives 5.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTIONS.FUNCTION_BLOCK_INFO.ordinal();

        public static FUNCTIONS getByValue(int value) {
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }
        private final byte value;

        private final int specialCase;

        @Override
        public int adjustedOrdinal()
        {
            // Throws only for UNKNOWN.
            if (ordinal() < ORDINAL_ADJUSTMENT)
            {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }

            return this.ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock()
        {
            return FUNCTION_BLOCK.CLOUD;
        }

        @Override
        public Byte getValue()
        {
            return this.value;
        }

        @Override
        public int getSpecialCaseType()
        {
            return this.specialCase;
        }

        private FUNCTIONS(int value)
        {
            this(value, 0);
        }

        private FUNCTIONS(int value, int specialCase)
        {
            this.value = (byte) value;
            this.specialCase = specialCase;
        }
    }

    public static void loadParser()
    {
        // Registers the cloud parser, created with this block's FACTORY, with the requester.
        BmapRequesterInterfaceImplementation.addBmapPacketParser(CloudBmapPacketParser.getInstance(FACTORY));
    }

    public static BmapPacket getActivateGetPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ACTIVATE);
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

    public static BmapPacket getGetAllPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        // GET_ALL is sent with START, as in the audio and control blocks.
        builder.withOperator(OPERATOR.START);
        return builder.build();
    }

    public static BmapPacket getInstallUpdatePacket(long buildModulus48)
    {
        // The long is narrowed to its low 32 bits before being split into 4 bytes, so 0x100000005L
        // sends the same payload as 5. The byte order is whatever ByteUtils uses.
        byte[] value = ByteUtils.convertIntToBytes((int) buildModulus48, 4);
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.INSTALL_UPDATE);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload(value);
        return builder.build();
    }

    public static BmapPacket getSynchronizePacket(int action)
    {
        // Only the low 8 bits of action are sent, so 258 goes out as 2.
        byte angShouldBeAnEnum = (byte) action;
        byte[] value = new byte[] { angShouldBeAnEnum };
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.SYNCHRONIZE);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload(value);
        return builder.build();
    }

    /**
     * Asks for the update state; no payload is attached.
     */
    public static BmapPacket getUpdateStateGetPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.UPDATE_STATE);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static <T> Observable2<T> getVoidFromVoidPacket(T value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<ActivationState> getActivationStateFromActivatePacket(ActivationState value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<Long> getUpdateFromInstallUpdatePacket(Long value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<SynchronizedCloudProperties> getSyncedCloudPropertiesFromSynchPacket(SynchronizedCloudProperties value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<CloudUpdateConfig> getCloudUpdateConfigFromUpdateStatePacket(CloudUpdateConfig value) {
        return ObservableFactory.of(value);
    }
}
