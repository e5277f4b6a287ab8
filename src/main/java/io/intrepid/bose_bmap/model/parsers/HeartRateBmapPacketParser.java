/*
 * Decodes packets from the heart-rate function block into events. parseBmapPacket turns the
 * packet's function number into a HeartRatePackets.FUNCTIONS value and hands the packet to one
 * per-function parser. Most of these parsers accept only the STATUS operator and log every other
 * operator. They drop a payload that is too short without a log, read fixed byte offsets (mostly
 * two-byte pairs combined by ByteUtils.convertBytesToInt and narrowed to short), and post one
 * event with a second argument of 5. The single shared instance must be built by
 * getInstance(factory) before the no-argument getInstance is used.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.external.heartrate.CalibrationInfoEvent;
import io.intrepid.bose_bmap.event.external.heartrate.CalorieEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateFirmwareVersionEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateGetAllErrorEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateHardwareInfoEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateReadingReliabilityStatusEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateStatisticsEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateUpdateEvent;
import io.intrepid.bose_bmap.event.external.heartrate.OpticalSensorStatusEvent;
import io.intrepid.bose_bmap.event.external.heartrate.POSTStatusEvent;
import io.intrepid.bose_bmap.event.external.heartrate.SpeedAndDistanceEvent;
import io.intrepid.bose_bmap.event.external.heartrate.StepRateEvent;
import io.intrepid.bose_bmap.event.external.heartrate.UserInfoEvent;
import io.intrepid.bose_bmap.event.external.heartrate.V02Event;
import io.intrepid.bose_bmap.event.external.heartrate.WorkoutInfoEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.enums.Gender;
import io.intrepid.bose_bmap.model.enums.HeartRateActivityMode;
import io.intrepid.bose_bmap.model.enums.HeartRateMonitorStatus;
import io.intrepid.bose_bmap.model.enums.HeartRateZone;
import io.intrepid.bose_bmap.model.factories.HeartRatePackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.utils.ByteUtils;

import java.nio.charset.Charset;

public class HeartRateBmapPacketParser extends BaseBmapPacketParser
{
    /**
     * Shared singleton, set only by the first getInstance(factory) call and never reset.
     */
    private static HeartRateBmapPacketParser INSTANCE;

    private HeartRateBmapPacketParser(BmapPacket.BmapPacketBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    /**
     * Only the first call uses builderFactory. Any later call returns the instance already built
     * and ignores the factory it is given, so a different factory passed later has no effect.
     */
    public static HeartRateBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory builderFactory)
    {
        if (INSTANCE == null)
            INSTANCE = new HeartRateBmapPacketParser(builderFactory);

        return INSTANCE;
    }

    /**
     * Callers that cannot supply a factory rely on an earlier getInstance(factory) call. Calling
     * this first throws a RuntimeException rather than returning null.
     */
    public static HeartRateBmapPacketParser getInstance()
    {
        if (INSTANCE == null)
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");

        return INSTANCE;
    }

    @Override
    public <T extends Enum<T>> T getFunction(int functionNumber)
    {
        // The unchecked cast means the caller's T must be HeartRatePackets.FUNCTIONS. Any other
        // enum type fails with a ClassCastException where the result is assigned, not here.
        return (T)HeartRatePackets.FUNCTIONS.getByValue(functionNumber);
    }

    @Override
    public void parseBmapPacket(BmapPacket incomingBmapPacket)
    {
        // Both the function and the operator are resolved from their raw numbers before dispatch.
        // Each parser below switches on the resolved operator, so an unrecognised number reaches
        // it as that enum's UNKNOWN value if getByValue maps it so.
        HeartRatePackets.FUNCTIONS function = HeartRatePackets.FUNCTIONS.getByValue(incomingBmapPacket.getFunction());
        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(incomingBmapPacket.getOperator());

        switch (function) {
            // default is grouped with UNKNOWN, so a function value that has no case here is logged
            // as a bad operation instead of being dropped silently.
            default:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), operator.getValue());
                break;
            case CALIBRATION_INFO:
                parseCalibrationInfo(incomingBmapPacket, operator);
                break;
            case CALORIES:
                parseCalories(incomingBmapPacket, operator);
                break;
            case FIRMWARE_VERSION:
                parseFirmwareVersion(incomingBmapPacket, operator);
                break;
            case GET_ALL:
                parseGetAll(incomingBmapPacket, operator);
                break;
            case HARDWARE_INFO:
                parseHardwareInfo(incomingBmapPacket, operator);
                break;
            case HEART_RATE:
                parseHeartRate(incomingBmapPacket, operator);
                break;
            case HEART_RATE_STATS:
                parseHeartRateStats(incomingBmapPacket, operator);
                break;
            case SPEED_AND_DISTANCE:
                parseSpeedAndDistance(incomingBmapPacket, operator);
                break;
            case STEP_RATE_STATS:
                parseStepRateStats(incomingBmapPacket, operator);
                break;
            case USER_INFO:
                parseUserInfo(incomingBmapPacket, operator);
                break;
            case VO2:
                parseVO2(incomingBmapPacket, operator);
                break;
            case WORKOUT_INFO:
                parseWorkoutInfo(incomingBmapPacket, operator);
                break;
            case HR_READING_RELIABILITY:
                parseHeartRateReadingReliability(incomingBmapPacket, operator);
                break;
            case OPTICAL_SENSOR_STATUS:
                parseOpticalSensorStatus(incomingBmapPacket, operator);
                break;
            case POST_STATUS:
                parsePOSTStatus(incomingBmapPacket, operator);
                break;
            case FUNCTION_BLOCK_INFO:
                // Nothing to parse for this function
                break;
        }
    }

    private void parseCalibrationInfo(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            // Only a STATUS packet carries calibration data. Every other operator, including
            // values with no case of their own through default, is logged with the raw function
            // and operator numbers.
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Six bytes are needed for three two-byte fields: scale at 0-1, offset at 2-3,
                // window count at 4-5. A shorter or null payload returns without an event or a
                // log.
                if (payloadBytes == null || payloadBytes.length < 6)
                    return;

                int k1Scale   = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                int k1Offset  = ByteUtils.convertBytesToInt(payloadBytes[2], payloadBytes[3]);
                int maxNumWins= ByteUtils.convertBytesToInt(payloadBytes[4], payloadBytes[5]);

                // Each int is narrowed to short, which keeps only its low 16 bits. A combined
                // value of 40000 would arrive as 40000 - 65536 = -25536.
                postEvent(new CalibrationInfoEvent((short)k1Scale, (short)k1Offset, (short)maxNumWins), 5);
                break;
        }
    }

    private void parseCalories(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Four bytes hold two pairs, the lower value at 0-1 and the upper value at 2-3.
                // Anything shorter is ignored with no log.
                if (payloadBytes == null || payloadBytes.length < 4)
                    return;

                int calBurnedLower = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                int calBurnedUpper = ByteUtils.convertBytesToInt(payloadBytes[2], payloadBytes[3]);

                postEvent(new CalorieEvent((short) calBurnedLower, (short) calBurnedUpper), 5);
                break;
        }
    }

    private void parseFirmwareVersion(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // A null payload returns quietly. An empty one passes this check but posts
                // nothing, because the length test below fails.
                if (payloadBytes == null)
                    return;

                if (payloadBytes.length > 0) {
                    // The whole payload is copied and decoded as UTF-8, so the event string holds
                    // every byte the device sent, including any trailing padding.
                    String firmwareVersion = new String(copyOfRange(payloadBytes, 0, payloadBytes.length), Charset.forName("UTF-8"));
                    postEvent(new HeartRateFirmwareVersionEvent(firmwareVersion), 5);
                }
                break;
        }
    }

    private void parseGetAll(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        BmapPacket.OPERATOR expectedOperator = BmapPacket.OPERATOR.UNKNOWN;
        HeartRatePackets.FUNCTIONS expectedFunction = HeartRatePackets.FUNCTIONS.UNKNOWN;

        // GET_ALL is the one function here that reacts to operators other than STATUS. STATUS is
        // treated as unexpected and is logged.
        switch (operator) {
            default:
            case STATUS:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case ERROR:
                // The error event records GET_ALL with START as the operator it answers, plus the
                // operator received and the raw error payload. Unlike the other events it is
                // posted with a single argument.
                postEvent(new HeartRateGetAllErrorEvent(getFunctionBlock(), HeartRatePackets.FUNCTIONS.GET_ALL,
                              BmapPacket.OPERATOR.START, operator, incomingBmapPacket.getDataPayload()));
                break;
            case RESULT:
                // RESULT marks the end of a get-all exchange. Its payload is not read.
                postEvent(new HeartRateGetAllCompletedEvent(), 5);
                break;
            case PROCESSING:
                // PROCESSING is an interim reply, so it is dropped without an event or a log.
                break;
        }
    }

    private void parseHardwareInfo(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Eighteen bytes are needed for nine two-byte fields. They form three groups of
                // lower, minor and major: hardware at 0-5, application firmware at 6-11 and the
                // remaining firmware at 12-17. Field n sits at bytes 2n and 2n+1.
                if (payloadBytes == null || payloadBytes.length < 18)
                    return;

                int hardwareVersionLower = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                int hardwareVersionMinor = ByteUtils.convertBytesToInt(payloadBytes[2], payloadBytes[3]);
                int hardwareVersionMajor = ByteUtils.convertBytesToInt(payloadBytes[4], payloadBytes[5]);
                int appFirmwareVersionLower = ByteUtils.convertBytesToInt(payloadBytes[6], payloadBytes[7]);
                int appFirmwareVersionMinor = ByteUtils.convertBytesToInt(payloadBytes[8], payloadBytes[9]);
                int appFirmwareVersionMajor = ByteUtils.convertBytesToInt(payloadBytes[10], payloadBytes[11]);
                int contBootFirmwareVersionLower = ByteUtils.convertBytesToInt(payloadBytes[12], payloadBytes[13]);
                int contBootFirmwareVersionMinor = ByteUtils.convertBytesToInt(payloadBytes[14], payloadBytes[15]);
                int contBootFirmwareVersionMajor = ByteUtils.convertBytesToInt(payloadBytes[16], payloadBytes[17]);

                // The argument order follows the payload order exactly, so inserting or moving a
                // field means shifting every later offset by two.
                postEvent(new HeartRateHardwareInfoEvent((short) hardwareVersionLower, (short) hardwareVersionMinor,
                              (short) hardwareVersionMajor, (short) appFirmwareVersionLower,
                              (short) appFirmwareVersionMinor, (short) appFirmwareVersionMajor,
                              (short) contBootFirmwareVersionLower, (short) contBootFirmwareVersionMinor,
                              (short) contBootFirmwareVersionMajor), 5);
                break;
        }
    }

    private void parseHeartRate(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Three bytes are required: one status byte at 0, then the heart rate as a pair at
                // 1-2.
                if (payloadBytes == null || payloadBytes.length < 3)
                    return;

                // The status is a single raw byte mapped through
                // HeartRateMonitorStatus.getByValue, not a two-byte field like most values here.
                HeartRateMonitorStatus sensorStatus = HeartRateMonitorStatus.getByValue(payloadBytes[0]);
                int heartRate = ByteUtils.convertBytesToInt(payloadBytes[1], payloadBytes[2]);

                postEvent(new HeartRateUpdateEvent(sensorStatus, (short) heartRate), 5);
                break;
        }
    }

    private void parseHeartRateReadingReliability(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // The check rejects only a null or empty payload, since one byte is all this
                // reading needs. Any bytes after the first are ignored.
                if (payloadBytes == null || payloadBytes.length <= 0)
                    return;

                // The reliability byte is passed through raw, with no enum mapping or widening.
                byte reliability = payloadBytes[0];
                postEvent(new HeartRateReadingReliabilityStatusEvent(reliability), 5);
                break;
        }
    }

    private void parseHeartRateStats(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Six bytes are needed. The payload order is average at 0-1, lowest at 2-3 and
                // highest at 4-5.
                if (payloadBytes == null || payloadBytes.length < 6)
                    return;

                int averageHeartRateTmp = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                int lowestHeartRateTmp  = ByteUtils.convertBytesToInt(payloadBytes[2], payloadBytes[3]);
                int highestHeartRateTmp = ByteUtils.convertBytesToInt(payloadBytes[4], payloadBytes[5]);

                // The arguments are passed as average, highest, lowest, which is not the payload
                // order. The second and third values are deliberately swapped here, so keep this
                // order when touching either line.
                postEvent(new HeartRateStatisticsEvent((short) averageHeartRateTmp, (short) highestHeartRateTmp,
                              (short) lowestHeartRateTmp), 5);
                break;
        }
    }

    private void parseOpticalSensorStatus(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Two bytes form the single sensor status value. Extra bytes are ignored.
                if (payloadBytes == null || payloadBytes.length < 2)
                    return;

                int postOpticalSensorStatus = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                postEvent(new OpticalSensorStatusEvent((short) postOpticalSensorStatus), 5);
                break;
        }
    }

    private void parsePOSTStatus(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // The self-test status is one two-byte value, read the same way as the optical
                // sensor status above.
                if (payloadBytes == null || payloadBytes.length < 2)
                    return;

                int postStatus = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                postEvent(new POSTStatusEvent((short) postStatus), 5);
                break;
        }
    }

    private void parseSpeedAndDistance(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Four bytes are required: speed at 0-1 and distance at 2-3. No unit conversion is
                // done here, and the raw values go straight to the event.
                if (payloadBytes == null || payloadBytes.length < 4)
                    return;

                int speed    = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                int distance = ByteUtils.convertBytesToInt(payloadBytes[2], payloadBytes[3]);

                postEvent(new SpeedAndDistanceEvent((short) speed, (short) distance), 5);
                break;
        }
    }

    private void parseStepRateStats(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Four bytes are required: average step rate at 0-1 and median at 2-3.
                if (payloadBytes == null || payloadBytes.length < 4)
                    return;

                int average = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                int median  = ByteUtils.convertBytesToInt(payloadBytes[2], payloadBytes[3]);

                postEvent(new StepRateEvent((short) average, (short) median), 5);
                break;
        }
    }

    private void parseUserInfo(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Seven bytes are required, in a mixed layout. Age is a pair at 0-1, gender a
                // single byte at 2, weight a pair at 3-4, and height two single bytes at 5 and 6.
                if (payloadBytes == null || payloadBytes.length < 7)
                    return;

                int age = ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                Gender gender = Gender.getByValue(payloadBytes[2]);
                int weight = ByteUtils.convertBytesToInt(payloadBytes[3], payloadBytes[4]);
                // The height bytes stay signed Java bytes, so a raw value above 127 would reach
                // the event as a negative number.
                byte heightFeet = payloadBytes[5];
                byte heightInch = payloadBytes[6];

                postEvent(new UserInfoEvent((short) age, gender, (short) weight, heightFeet, heightInch),
                    5);
                break;
        }
    }

    private void parseVO2(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Four bytes are required for the lower value at 0-1 and the upper value at 2-3.
                // Unlike the other parsers, the narrowing to short happens at extraction.
                if (payloadBytes == null || payloadBytes.length < 4)
                    return;

                short lowerValue = (short)ByteUtils.convertBytesToInt(payloadBytes[0], payloadBytes[1]);
                short upperValue = (short)ByteUtils.convertBytesToInt(payloadBytes[2], payloadBytes[3]);

                postEvent(new V02Event(lowerValue, upperValue), 5);
                break;
        }
    }

    private void parseWorkoutInfo(BmapPacket incomingBmapPacket, BmapPacket.OPERATOR operator)
    {
        switch (operator) {
            default:
            case START:
            case ERROR:
            case RESULT:
            case PROCESSING:
            case UNKNOWN:
                logBadOp(incomingBmapPacket.getFunction(), incomingBmapPacket.getOperator());
                break;
            case STATUS:
                byte[] payloadBytes = incomingBmapPacket.getDataPayload();

                // Only the first byte is used, so any non-empty payload is accepted.
                if (payloadBytes == null || payloadBytes.length <= 0)
                    return;

                byte input = payloadBytes[0];
                // The byte packs two 3-bit fields: bits 0-2 select the activity mode and bits 3-5
                // the zone, while bits 6-7 are ignored. For input 0x1A (binary 00011010), the mode
                // is 0x1A & 7 = 2 and the zone is (0x1A >> 3) & 7 = 3.
                HeartRateActivityMode activityMode = HeartRateActivityMode.getByValue(input & 0x7);
                // The byte is sign-extended when shifted, but the & 0x7 mask removes the extended
                // bits, so a negative byte still yields a zone from 0 to 7.
                HeartRateZone workoutHeartRateZone = HeartRateZone.getByValue((input >> 3) & 0x7);

                postEvent(new WorkoutInfoEvent(activityMode, workoutHeartRateZone), 5);
                break;
        }
    }
}
