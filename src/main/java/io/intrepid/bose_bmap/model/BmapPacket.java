/*
 * Models one BMAP message as a four-byte header plus a payload, and converts between the raw byte
 * array and its decoded fields in both directions. A packet comes either from raw bytes, which
 * loadDataFromPacket splits into fields, or from fields set on BmapPacketBuilder, which
 * createPacketFromData packs into a new array. build picks one of these paths, so a freshly built
 * packet's bytes and fields agree. The nested enums map header numbers to function blocks,
 * function tables, operators and error messages. The log methods hand the packet to
 * BmapPacketLogEntry and write the resulting line at DEBUG level.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.interfaces.enums.OrdinalAdjusted;
import io.intrepid.bose_bmap.interfaces.enums.SpecialCased;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.log.BmapLog;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;
import io.intrepid.bose_bmap.model.factories.AuthenticationPackets;
import io.intrepid.bose_bmap.model.factories.CloudPackets;
import io.intrepid.bose_bmap.model.factories.ControlPackets;
import io.intrepid.bose_bmap.model.factories.DataCollectionPackets;
import io.intrepid.bose_bmap.model.factories.DeviceManagementPackets;
import io.intrepid.bose_bmap.model.factories.FirmwareUpdatePackets;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;
import io.intrepid.bose_bmap.model.factories.HeartRatePackets;
import io.intrepid.bose_bmap.model.factories.NotificationPackets;
import io.intrepid.bose_bmap.model.factories.ProductInfoPackets;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.factories.StatusPackets;
import io.intrepid.bose_bmap.model.factories.WifiPackets;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.util.Arrays;

public class BmapPacket {

    int function;
    byte[] dataPayload;
    int deviceId;
    int operator;
    int functionBlock;
    int port;
    /**
     * Raw bytes: function block, function, the packed deviceId/port/operator byte and the payload
     * length, followed by the payload bytes.
     */
    protected byte[] packet;
    /**
     * Carried only through its getter and setter; it is not written into the packet bytes and is
     * not part of toString.
     */
    String timestamp;

    public static final int PACKET_HEADER_SIZE = 4;
    /**
     * The length sits in this single byte, so a packet can declare at most 255 payload bytes.
     */
    public static final int PACKET_DATA_LENGTH_POSITION = 3;

    @SuppressWarnings("unused")
    private BmapPacket() {
        // private constructor for builder
    }

    /**
     * Parses a complete raw packet and keeps the given array as packet; an array shorter than the
     * four header bytes makes parsing throw ArrayIndexOutOfBoundsException.
     */
    @Deprecated
    public BmapPacket(final byte[] packet) {
        this.packet = packet;
        loadDataFromPacket();
    }

    /**
     * Packs the current fields into a new array of header size plus payload length, and stores
     * that array in packet as well as returning it. Fields are not masked to their bit widths, so
     * each must already fit its slot (deviceId 0-3, port 0-3, operator 0-15) or it spills into the
     * neighbouring bits. A payload over 255 bytes keeps only the low eight bits of its length.
     */
    private byte[] createPacketFromData() {
        final int headerLength = PACKET_HEADER_SIZE;
        final int dataLength = dataPayload.length;
        final int totalLength = headerLength + dataLength;
        packet = new byte[totalLength];

        packet[0] = (byte) (functionBlock);
        packet[1] = (byte) (function);
        // Example: deviceId 0, port 2 and operator GET (1) give (0<<6)|(2<<4)|1 = 0x21.
        packet[2] = (byte) ((deviceId << 6) | (port << 4) | (operator));
        packet[3] = (byte) (dataLength);

        // An empty payload yields a header-only packet of four bytes.
        if (dataLength > 0) {
            System.arraycopy(dataPayload, 0, packet, headerLength, dataLength);
        }

        return packet;
    }

    /**
     * Inverse of createPacketFromData: reads the header fields back out of packet and copies the
     * declared number of payload bytes into a new array. Bytes after the declared payload stay in
     * packet but not in dataPayload. If packet is shorter than the declared length, copyOfRange
     * pads the payload with zero bytes.
     */
    private void loadDataFromPacket() {
        final int two_bits_mask = 0x03;

        functionBlock = packet[0] & 0xFF;
        function = packet[1] & 0xFF;
        // The byte is signed, so the shift sign-extends and the mask removes the extra bits.
        // Example: 0xC3 is -61; -61 >> 6 is -1, and -1 & 0x03 gives deviceId 3, (-61 >> 4) & 3
        // gives port 0, and -61 & 0x0F gives operator 3.
        deviceId = (packet[2] >> (Byte.SIZE - 2)) & two_bits_mask;
        port = (packet[2] >> 4) & two_bits_mask;
        operator = packet[2] & 0x0F;

        // Masked with 0xFF so that lengths 128-255 read as positive rather than negative.
        final int dataPayloadLength = packet[PACKET_DATA_LENGTH_POSITION] & 0xFF;
        final int payloadStartPoint = PACKET_HEADER_SIZE;
        final int payloadEndPoint = payloadStartPoint + dataPayloadLength;
        // FYI: copyOfRange is an upper-bound exclusive call. ex: {0,1,2,3} with range (0,2) == {0,1}          notice the lack of '2' in the expanded array
        // so, we need the end point to be 1 index higher than the position of the last byte that you want in the resulting array.
        // so the last byte of the payload will be equal to index (payloadStartPoint + dataPayloadLength -1). If we ask for the length of the packet(dataPayloadLength),
        // we ask for an array that starts at index (payloadStartPoint) and goes to ((payloadStartPoint + dataPayloadLength -1) +1)
        dataPayload = Arrays.copyOfRange(packet, payloadStartPoint, payloadEndPoint);
    }

    /**
     * Returns null when the operator is not ERROR. For an ERROR packet it maps the first payload
     * byte to an ERROR constant, or returns UNKNOWN when the payload is null or empty.
     */
    public ERROR getErrorCode() {
        if (operator == OPERATOR.ERROR.getValue() && dataPayload != null && dataPayload.length > 0) {
            // The signed byte widens with sign extension, so a 0xFF code reaches getByValue as -1.
            return ERROR.getByValue(getDataPayload()[0]);
        } else if (operator == OPERATOR.ERROR.getValue()) {
            return ERROR.UNKNOWN;
        } else {
            return null;
        }
    }

    /**
     * The log entry reads the current connection through ActiveConnectionManager, and its text is
     * written at DEBUG level marked as incoming.
     */
    public void logReceivedPacket(final BmapPacketLogEntry.Transport transport) {
        BmapLog.get().log(BmapLog.Level.DEBUG,
                new BmapPacketLogEntry(transport, BmapPacketLogEntry.Direction.INCOMING, this).toString());
        new BmapPacketLogEntry(transport, BmapPacketLogEntry.Direction.INCOMING, this);
    }

    public void logSentPacket(final BmapPacketLogEntry.Transport transport) {
        BmapLog.get().log(BmapLog.Level.DEBUG,
                new BmapPacketLogEntry(transport, BmapPacketLogEntry.Direction.OUTGOING, this).toString());
        new BmapPacketLogEntry(transport, BmapPacketLogEntry.Direction.OUTGOING, this);
    }

    /**
     * currentPacket holds the bytes of one outgoing BLE segment; BmapSegmentedPacketLogEntry reads
     * the segment count and index from its first byte.
     */
    public void logSentSegmentedPacket(byte[] currentPacket) {
        BmapLog.get().log(BmapLog.Level.DEBUG,
                new BmapSegmentedPacketLogEntry(BmapPacketLogEntry.Transport.BLE,
                        BmapPacketLogEntry.Direction.OUTGOING, this, currentPacket).toString());
        new BmapSegmentedPacketLogEntry(BmapPacketLogEntry.Transport.BLE,
                BmapPacketLogEntry.Direction.OUTGOING, this, currentPacket).toString();
    }

    @Override
    public String toString() {
        return "BmapPacket{" + "functionBlock=" + functionBlock + ", function=" + function + ", deviceId=" + deviceId
                + ", port=" + port + ", operator=" + operator + ", dataPayload=" + Arrays.toString(dataPayload)
                + ", packet=" + Arrays.toString(packet) + '}';
    }

    /**
     * Returns the stored array itself rather than a copy. Changes made to it show in this object's
     * payload but not in packet, which holds its own copy of the bytes.
     */
    public byte[] getDataPayload() {
        return dataPayload;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getFunction() {
        return function;
    }

    public int getFunctionBlock() {
        return functionBlock;
    }

    public int getOperator() {
        return operator;
    }

    public byte[] getPacket() {
        return packet;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Setters only replace the stored field and never rebuild packet, so afterwards getPacket and
     * the field getters can disagree.
     */
    public void setDataPayload(byte[] dataPayload) {
        this.dataPayload = dataPayload;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public void setFunctionBlock(int functionBlock) {
        this.functionBlock = functionBlock;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setPacket(byte[] packet) {
        this.packet = packet;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Function block numbers carried in header byte 0. Constants given a packet factory class also
     * load that class's FUNCTIONS enum constants as their function table. The others have no
     * table, so function lookups on them return null. UNKNOWN shares value 0 with PRODUCT_INFO and
     * differs only in its special case type of -1.
     */
    public enum FUNCTION_BLOCK implements Valued<Integer>, SpecialCased, OrdinalAdjusted {
        UNKNOWN(0, -1),
        PRODUCT_INFO(0x00, ProductInfoPackets.class, ProductInfoPackets.FUNCTIONS.class),
        SETTINGS(0x01, SettingsPackets.class, SettingsPackets.FUNCTIONS.class),
        STATUS(0x02, StatusPackets.class, StatusPackets.FUNCTIONS.class),
        FIRMWARE_UPDATE(0x03, FirmwareUpdatePackets.class, FirmwareUpdatePackets.FUNCTIONS.class),
        DEVICE_MANAGEMENT(0x04, DeviceManagementPackets.class, DeviceManagementPackets.FUNCTIONS.class),
        AUDIO_MANAGEMENT(0x05, AudioManagementPackets.class, AudioManagementPackets.FUNCTIONS.class),
        CALL_MANAGEMENT(0x06),
        CONTROL(0x07, ControlPackets.class, ControlPackets.FUNCTIONS.class),
        DEBUG(0x08),
        NOTIFICATION(0x09, NotificationPackets.class, NotificationPackets.FUNCTIONS.class),
        RESERVED_BOSEBUILD_1(0x0A),
        RESERVED_BOSEBUILD_2(0x0B),
        HEARING_ASSISTANCE(0x0C, HearingAssistancePackets.class, HearingAssistancePackets.FUNCTIONS.class),
        DATA_COLLECTION(0x0D, DataCollectionPackets.class, DataCollectionPackets.FUNCTIONS.class),
        HEART_RATE(0x0E, HeartRatePackets.class, HeartRatePackets.FUNCTIONS.class),
        WIFI(0x11, WifiPackets.class, WifiPackets.FUNCTIONS.class),
        AUTHENTICATION(0x12, AuthenticationPackets.class, AuthenticationPackets.FUNCTIONS.class),
        CLOUD(0x14, CloudPackets.class, CloudPackets.FUNCTIONS.class),

        ;

        @SuppressWarnings("unchecked")
        private final Class klass;

        @SuppressWarnings("unchecked")
        private final Class functionClass;

        private final int value;
        private final int special;
        private Function[] functionsArray;

        /**
         * Equals PRODUCT_INFO's ordinal, 1, because UNKNOWN is declared before it. This static
         * field is set only after every constant is built, so reading it from a constructor would
         * give 0.
         */
        private static final int ORDINAL_ADJUSTMENT = PRODUCT_INFO.ordinal();

        /**
         * Delegates to EnumUtil, passing null as the fallback argument; getFunctionBlockByValue
         * runs the same lookup under another name.
         */
        public static FUNCTION_BLOCK getByValue(final int byteValue) {
            return EnumUtil.getEnumFor(FUNCTION_BLOCK.class, byteValue, null);
        }

        public static FUNCTION_BLOCK getFunctionBlockByValue(final int value) {
            return getByValue(value);
        }

        FUNCTION_BLOCK(final int value) {
            this(value, 0, null, null);
        }

        FUNCTION_BLOCK(final int value, final int special) {
            this(value, special, null, null);
        }

        @SuppressWarnings("unchecked")
        FUNCTION_BLOCK(final int value, final Class klass, final Class functionClass) {
            this(value, 0, klass, functionClass);
        }

        @SuppressWarnings("unchecked")
        FUNCTION_BLOCK(final int byteValue, final int special, final Class klass, final Class functionClass) {
            this.value = byteValue;
            this.special = special;
            this.klass = klass;
            this.functionClass = functionClass;
            // getEnumConstants returns null for a class that is not an enum, and then
            // functionsArray stays null, as it does for constants without a table.
            if (functionClass != null) {
                //noinspection unchecked
                functionsArray = (Function[]) functionClass.getEnumConstants();
            }
        }

        @SuppressWarnings("unchecked")
        public Function[] getFunctionMethodsArray() {
            return functionsArray;
        }

        @SuppressWarnings("unchecked")
        public Class getPacketClass() {
            return klass;
        }

        /**
         * Scans the table in order for the function whose adjusted ordinal equals value, skipping
         * any constant named UNKNOWN so it cannot match. Returns null when there is no table or no
         * match.
         */
        @SuppressWarnings("unchecked")
        public Function getFunctionByValue(final int value) {
            if (functionsArray != null) {
                for (Function function : functionsArray) {
                    if (!function.name().equals(UNKNOWN.name()) && function.adjustedOrdinal() == value) {
                        return function;
                    }
                }
            }
            return null;
        }

        /**
         * Matches the exact, case-sensitive constant name and, unlike getFunctionByValue, does not
         * skip UNKNOWN.
         */
        @SuppressWarnings("unchecked")
        public Function getFunctionByName(final String name) {
            if (functionsArray != null) {
                for (Function function : functionsArray) {
                    if (function.name().equals(name)) {
                        return function;
                    }
                }
            }
            return null;
        }

        @Override
        public Integer getValue() {
            return value;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }

        /**
         * Counts positions from PRODUCT_INFO. SETTINGS gives 1 and HEART_RATE gives 14, matching
         * their values, but WIFI gives 15 against its value 0x11, because the value gaps before it
         * have no ordinals. UNKNOWN has ordinal 0 and throws.
         */
        @Override
        public int adjustedOrdinal() {
            if (ordinal() >= ORDINAL_ADJUSTMENT) {
                return ordinal() - ORDINAL_ADJUSTMENT;
            } else {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
        }

    }

    /**
     * Error codes read from the first payload byte of an ERROR packet, each with a readable
     * message. getByValue passes UNKNOWN as its fallback argument, whereas the other lookups here
     * pass null.
     */
    public enum ERROR implements Valued<Byte>, SpecialCased {

        UNKNOWN((byte) 0x00, -1, "Unknown Error."),
        LENGTH((byte) 0x01, "Invalid length"),
        CHKSUM((byte) 0x02, "Invalid Checksum"),
        FBLOCK_NOT_SUPP((byte) 0x03, "FBlock not supported"),
        FUNC_NOT_SUPP((byte) 0x04, "Function not supported"),
        OP_NOT_SUPP((byte) 0x05, "Operator is not supported for that functionClass."),
        INVALID_DATA((byte) 0x06, "Data values sent to headset are incorrect."),
        DATA_UNAVAILABLE((byte) 0x07, "Requested data is not available"),
        RUNTIME((byte) 0x08, "Failure to read/write the information requested that is temporary."),
        TIMEOUT((byte) 0x09, "Timeout related errors."),
        INVALID_STATE((byte) 0x0A, "Action requested is not applicable to the current state."),
        DEVICE_NOT_FOUND((byte) 0x0B, "Device not found in Paired Device List"),
        BUSY((byte) 0x0C, "Device is busy to service the BMAP message"),
        NOCONN_TIMEOUT((byte) 0x0D, "Soundlink device fails to connect to a device in the Paired Device List"),
        NOCONN_KEY((byte) 0x0E, "Soundlink device fails to connect to a device because the pairing information has been deleted from the source device."),
        OTA_UPDATE((byte) 0x0F, "OTA firmware update cannot be initialized because an update is already in progress"),
        OTA_LOW_BATT((byte) 0x10, "OTA firmware update cannot be initialized because product battery voltage is too low"),
        OTA_NO_CHARGER((byte) 0x11, "OTA firmware update cannot be applied because charger is not connected"),
        FBLOCK_SPECIFIC((byte) 0xFF, "Error code is Function Block specific and an extra byte will be included in the payload to differentiate between different FBlock specific error codes. Refer to the respective FBlock section for a list of error codes for that particular FBlock.");

        private final byte value;
        private final int special;
        private final String message;

        public static ERROR getByValue(final int byteValue) {
            return EnumUtil.getEnumFor(ERROR.class, byteValue, UNKNOWN);
        }

        ERROR(final byte value, final String message) {
            this(value, 0, message);
        }

        ERROR(final byte value, final int special, final String message) {
            this.value = value;
            this.special = special;
            this.message = message;
        }

        public String getMessage() {
            return message;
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
     * Operator numbers held in the low four bits of header byte 2. Constants given no direction
     * default to OUT. UNKNOWN shares value 0 with SET and is marked BIDIRECTIONAL with special
     * case type -1.
     */
    public enum OPERATOR implements Valued<Integer>, SpecialCased {

        UNKNOWN(0, DIRECTION.BIDIRECTIONAL, -1),
        SET(0),
        GET(1),
        SET_GET(2),
        STATUS(3, DIRECTION.IN),
        ERROR(4, DIRECTION.IN),
        START(5, DIRECTION.IN),
        RESULT(6, DIRECTION.IN),
        PROCESSING(7, DIRECTION.IN);

        private final int value;
        private final DIRECTION direction;
        private final int special;

        public static OPERATOR getByValue(final int value) {
            return EnumUtil.getEnumFor(OPERATOR.class, value, null);
        }

        public static OPERATOR getOperatorByValue(final int value) {
            return getByValue(value);
        }

        OPERATOR(final int value) {
            this(value, DIRECTION.OUT, 0);
        }

        OPERATOR(final int value, final DIRECTION direction) {
            this(value, direction, 0);
        }

        OPERATOR(final int value, final DIRECTION direction, final int special) {
            this.value = value;
            this.direction = direction;
            this.special = special;
        }

        public DIRECTION getDirection() {
            return direction;
        }

        @Override
        public Integer getValue() {
            return value;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }
    }

    public enum DIRECTION {IN, OUT, BIDIRECTIONAL}


    /**
     * Holds one function block number and hands out builders already set to it, so callers only
     * add the function, operator and payload. The int constructor also accepts numbers that have
     * no FUNCTION_BLOCK constant.
     */
    public static final class BmapPacketBuilderFactory {
        private final Integer functionBlockValue;

        public BmapPacketBuilderFactory(final FUNCTION_BLOCK functionBlock) {
            this.functionBlockValue = functionBlock.getValue();
        }

        public BmapPacketBuilderFactory(final int value) {
            this.functionBlockValue = value;
        }

        public FUNCTION_BLOCK getFunctionBlock() {
            return FUNCTION_BLOCK.getFunctionBlockByValue(functionBlockValue);
        }

        public BmapPacketBuilder newBuilder() {
            return new BmapPacketBuilder().withFunctionBlock(functionBlockValue);
        }

        @Override
        public String toString() {
            return "BmapPacketBuilderFactory{" +
                    "functionBlockValue=" + functionBlockValue + '}';
        }
    }

    /**
     * Collects header fields and payload for build. Fields never set stay 0, which for operator
     * means SET and for port and deviceId means 0.
     */
    public static final class BmapPacketBuilder {
        private int function;
        private byte[] dataPayload;
        private int deviceId;
        private int operator;
        private int functionBlock;
        private byte[] packet;
        private int port;

        private BmapPacketBuilder() {
        }

        /**
         * A raw array given through withPacket takes precedence: it is parsed, and every other
         * with* value is ignored. Otherwise the fields are copied over and packed into a fresh
         * array. The payload array is shared with the new packet object rather than copied. A
         * missing payload is replaced by an empty array, which is also stored back into this
         * builder.
         */
        public BmapPacket build() {
            final BmapPacket bmapPacket = new BmapPacket();
            if (packet != null) {
                bmapPacket.packet = this.packet;
                bmapPacket.loadDataFromPacket();
            } else {
                if (dataPayload == null) {
                    dataPayload = new byte[0];
                }
                bmapPacket.functionBlock = this.functionBlock;
                bmapPacket.function = this.function;
                bmapPacket.deviceId = this.deviceId;
                bmapPacket.port = this.port;
                bmapPacket.operator = this.operator;
                bmapPacket.dataPayload = this.dataPayload;
                bmapPacket.packet = bmapPacket.createPacketFromData();
            }
            return bmapPacket;

        }

        public BmapPacketBuilder withDataPayload(byte... dataPayload) {
            this.dataPayload = dataPayload;
            return this;
        }

        public BmapPacketBuilder withDeviceId(int deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Accepts a Valued whose getValue boxes to Integer or Byte. A Byte is sign-extended, so
         * (byte) 0x80 becomes function -128. A null argument or a null value gives 0, and any
         * other value type throws IllegalArgumentException.
         */
        @SuppressWarnings("unchecked")
        public BmapPacketBuilder withFunction(final Valued<?> function) {
            if (function == null) {
                this.function = 0;
            } else {
                // this isn't very type-safe. Hopefully the value in question is the one you intend.
                final Object value = function.getValue();
                if (value == null) {
                    this.function = 0;
                } else {
                    final Class<?> functionValueClass = value.getClass();
                    if (functionValueClass.equals(int.class) || functionValueClass.equals(Integer.class)) {
                        this.function = (Integer) value;
                    } else if (functionValueClass.equals(byte.class) || functionValueClass.equals(Byte.class)) {
                        this.function = (Byte) value;
                    } else {
                        throw new IllegalArgumentException("The value for the parameter function is not of a supported type.");
                    }
                }
            }
            return this;
        }

        public BmapPacketBuilder withFunction(final int function) {
            this.function = function;
            return this;
        }

        public BmapPacketBuilder withFunctionBlock(int functionBlockByValue) {
            this.functionBlock = functionBlockByValue;
            return this;
        }

        /**
         * Calls getValue on operator, so passing null throws NullPointerException.
         */
        public BmapPacketBuilder withOperator(final OPERATOR operator) {
            this.operator = operator.getValue();
            return this;
        }

        public BmapPacketBuilder withPacket(byte[] packet) {
            this.packet = packet;
            return this;
        }

        public BmapPacketBuilder withPort(int port) {
            this.port = port;
            return this;
        }

        @Override
        public String toString() {
            return "BmapPacketBuilder{" +
                    "functionBlock=" + functionBlock +
                    ", function=" + function +
                    ", deviceId=" + deviceId +
                    ", port=" + port +
                    ", operator=" + operator +
                    ", dataPayload=" + Arrays.toString(dataPayload) +
                    ", packet=" + Arrays.toString(packet) +
                    '}';
        }
    }
}
