/*
 * Builds BMAP request packets for the heart-rate function block and registers the block's response
 * parser. FUNCTIONS maps each function to its wire byte and reports HEART_RATE as its block. A
 * FACTORY builder is given a function, an operator and an optional payload, and build() then
 * yields the packet. Plain GET requests carry no payload. The SET_GET methods first pack
 * calibration, user or workout values into bytes, and the START methods begin a get-all request,
 * which can be narrowed to one FUNCTION_GROUP. Loading the class runs the static block, so the
 * parser is registered before any packet from here is built.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.enums.Gender;
import io.intrepid.bose_bmap.model.enums.HeartRateActivityMode;
import io.intrepid.bose_bmap.model.enums.HeartRateZone;
import io.intrepid.bose_bmap.model.parsers.HeartRateBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;

import static io.intrepid.bose_bmap.utils.ByteUtils.convertToSingleByte;
import static io.intrepid.bose_bmap.utils.ByteUtils.convertToTwoBytes;
import static io.intrepid.bose_bmap.utils.EnumUtil.getEnumFor;

@SuppressWarnings("unused")
public class HeartRatePackets {

    /**
     * Function codes of the heart-rate block. Every entry but UNKNOWN carries a wire byte that
     * adjustedOrdinal reproduces, because the entries from FUNCTION_BLOCK_INFO on are declared in
     * byte order with no gaps.
     */
    public enum FUNCTIONS implements Function {
        /**
         * UNKNOWN shares byte 0x00 with FUNCTION_BLOCK_INFO but is set apart by its special-case
         * type of -1; all other entries use 0.
         */
        UNKNOWN((byte) 0x00, -1),
        FUNCTION_BLOCK_INFO((byte) 0x00),
        GET_ALL((byte) 0x01),
        HEART_RATE((byte) 0x02),
        HEART_RATE_STATS((byte) 0x03),
        SPEED_AND_DISTANCE((byte) 0x04),
        STEP_RATE_STATS((byte) 0x05),
        CALORIES((byte) 0x06),
        VO2((byte) 0x07),
        USER_INFO((byte) 0x08),
        WORKOUT_INFO((byte) 0x09),
        HR_READING_RELIABILITY((byte) 0x0A),
        OPTICAL_SENSOR_STATUS((byte) 0x0B),
        POST_STATUS((byte) 0x0C),
        CALIBRATION_INFO((byte) 0x0D),
        FIRMWARE_VERSION((byte) 0x0E),
        HARDWARE_INFO((byte) 0x0F);

        /**
         * Equals 1, the ordinal of the first entry defined by the specification; only UNKNOWN sits
         * below it.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTION_BLOCK_INFO.ordinal();

        public static FUNCTIONS getByValue(int value) {
            // UNKNOWN is the fallback handed to getEnumFor for a value with no matching entry.
            return getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        @Deprecated
        public static FUNCTIONS getFunctionByValue(int value) {
            // Deprecated alias that only forwards to getByValue.
            return getByValue(value);
        }

        private final byte value;
        private final int special;

        FUNCTIONS(byte value) {
            this(value, 0);
        }

        FUNCTIONS(byte value, int special) {
            this.value = value;
            this.special = special;
        }

        @Override
        public int adjustedOrdinal() {
            // Only UNKNOWN (ordinal 0) reaches this throw, since it has no position in the
            // specification.
            if(ordinal() < ORDINAL_ADJUSTMENT) {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
            // Example: HEART_RATE has ordinal 3, so 3 - 1 = 2, which matches its byte 0x02.
            return ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock() {
            return FUNCTION_BLOCK.HEART_RATE;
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
     * Groups of functions that a get-all request can be narrowed to; a group's byte becomes the
     * single payload byte of startGetAllPacket(FUNCTION_GROUP).
     */
    public enum FUNCTION_GROUP implements Valued<Byte> {
        USER_DATA((byte) 0x00),
        WORKOUT((byte) 0x01),
        DEBUG((byte) 0x02),
        HARDWARE((byte) 0x03);

        public static FUNCTION_GROUP getByValue(int value) {
            // Unlike FUNCTIONS there is no UNKNOWN entry, so USER_DATA is the fallback given to
            // getEnumFor.
            return getEnumFor(FUNCTION_GROUP.class, value, USER_DATA);
        }

        @Deprecated
        public static FUNCTION_GROUP getFunctionByValue(int value) {
            return getByValue(value);
        }

        private final byte value;

        FUNCTION_GROUP(byte value) {
            this.value = value;
        }

        @Override
        public Byte getValue() {
            return value;
        }
    }

    /**
     * Shared by every builder method here and handed to the parser, which ties each packet to the
     * HEART_RATE block.
     */
    public static final BmapPacketBuilderFactory FACTORY;

    static {
        // FACTORY must be assigned before loadParser runs, because the parser is obtained with
        // FACTORY as its argument.
        FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.HEART_RATE);
        loadParser();
    }

    /**
     * Function Block Packet Builder Methods
     */
    public static BmapPacket getCalibrationInfoPacket() {
        // GET requests like this one carry only the function and the operator, with no payload.
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CALIBRATION_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getCaloriesPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CALORIES);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getFirmwareVersionPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FIRMWARE_VERSION);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getHardwareInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.HARDWARE_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getHeartRatePacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.HEART_RATE);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getHeartRateReadingReliabilityStatusPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.HR_READING_RELIABILITY);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getHeartRateStatisticsPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.HEART_RATE_STATS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getOpticalStatusPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.OPTICAL_SENSOR_STATUS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getPowerOnSelfTestPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.POST_STATUS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getSpeedAndDistancePacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.SPEED_AND_DISTANCE);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getStepRateStatisticsPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.STEP_RATE_STATS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getUserInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.USER_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getVO2Packet() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.VO2);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getWorkoutInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.WORKOUT_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    /**
     * Registers the heart-rate parser, built around FACTORY, with
     * BmapRequesterInterfaceImplementation; the static block already calls this once on class
     * load.
     */
    public static void loadParser() {
        BmapRequesterInterfaceImplementation.addBmapPacketParser(HeartRateBmapPacketParser.getInstance(FACTORY));
    }

    /**
     * Function Block Packet Builder Methods
     */
    public static BmapPacket setGetCalibrationInfoPacket(short factor1, short factor2, short powerSpeed) {
        // The payload is six bytes: two each for factor1, factor2 and powerSpeed, in that order,
        // each split by convertToTwoBytes.
        byte[] factor1Bytes = convertToTwoBytes(factor1);
        byte[] factor2Bytes = convertToTwoBytes(factor2);
        byte[] powerSpeedBytes = convertToTwoBytes(powerSpeed);
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CALIBRATION_INFO);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(
                factor1Bytes[0], factor1Bytes[1], factor2Bytes[0], factor2Bytes[1], powerSpeedBytes[0], powerSpeedBytes[1]);
        return builder.build();
    }

    /**
     * The payload is seven bytes: weight (two), gender (one), age (two), then resting and maximum
     * heart rate as one byte each. A null gender throws NullPointerException at getValue.
     */
    public static BmapPacket setGetUserInfoPacket(short weight, Gender gender, short age, short restHR, short maxHR) {
        byte[] w = convertToTwoBytes(weight);
        byte g = gender.getValue();
        byte[] age2 = convertToTwoBytes(age);
        byte rest = convertToSingleByte(restHR);
        byte max = convertToSingleByte(maxHR);
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.USER_INFO);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(w[0], w[1], g, age2[0], age2[1], rest, max);
        return builder.build();
    }

    /**
     * Packs both settings into one payload byte, with the zone from bit 3 upward and the activity
     * mode in the low bits. The two stay apart only while the activity value fits in three bits.
     * Example: zone 2 and activity 1 give (2 << 3) | 1 = 0x11.
     */
    public static BmapPacket setGetWorkoutInfoPacket(HeartRateActivityMode activityMode, HeartRateZone zone) {
        byte zoneByte = (byte) (zone.getValue() << 3); //Shifts zone value 3 bits to the left.
        byte activity = activityMode.getValue();
        byte bitToWrite = (byte) (activity | zoneByte); //bitwise ORs the two together.
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.WORKOUT_INFO);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(bitToWrite);
        return builder.build();
    }

    /**
     * Function Block Packet Builder Methods
     */
    public static BmapPacket startGetAllPacket() {
        // Starts a get-all request with an empty payload; the overload below adds a group byte.
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        builder.withOperator(OPERATOR.START);
        return builder.build();
    }

    /**
     * Same request, but the one-byte payload carries the group's value; for example, WORKOUT sends
     * 0x01.
     */
    public static BmapPacket startGetAllPacket(FUNCTION_GROUP group) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload(group.getValue());
        return builder.build();
    }

}
