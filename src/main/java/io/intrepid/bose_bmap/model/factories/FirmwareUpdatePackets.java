/*
 * Builds the outgoing firmware-update packets and registers the parser for their replies. Every
 * builder except the function-block query takes a port and sets it before the function and
 * operator. STATE and SYNCHRONIZE use GET, and the rest use START. The init and validate payloads
 * are packed big-endian through ByteBuffer, while the sequenced data transfer puts one sequence
 * byte before its chunk.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.parsers.FirmwareUpdateBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.nio.ByteBuffer;

public class FirmwareUpdatePackets {

    /**
     * Only code 0 has a name. getByValue passes UNKNOWN (-1) as the fallback for any other code.
     */
    public enum ERROR implements Valued<Integer> {

        UNKNOWN(-1),
        INVALID_SEQUENCE_NUMBER(0x00);

        private int value;

        ERROR(final int value) {
            this.value = value;
        }

        public static ERROR getByValue(final int value) {
            return EnumUtil.getEnumFor(ERROR.class, value, UNKNOWN);
        }

        @Override public Integer getValue() {
            return value;
        }
    }

    // ~ Public Types ----------------------------------------------------------------------------------------------------------------------------

    public enum FUNCTIONS implements Function {

        /**
         * UNKNOWN shares byte 0 with FUNCTION_BLOCK_INFO and differs only by its special-case type
         * of -1.
         */
        UNKNOWN((byte) 0, -1),
        FUNCTION_BLOCK_INFO((byte) 0),
        STATE((byte) 1),
        INIT((byte) 2),
        DATA_TRANSFER((byte) 3),
        SYNCHRONIZE((byte) 4),
        VALIDATE((byte) 5),
        RUN((byte) 6),
        RESET((byte) 7),
        DATA_TRANSFER_WITH_SEQUENCE_NUMBER((byte) 8);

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

        @Deprecated
        public static FUNCTIONS getFunctionByValue(final int value) {
            return getByValue(value);
        }

        /**
         * Counts from FUNCTION_BLOCK_INFO (ordinal 1). DATA_TRANSFER_WITH_SEQUENCE_NUMBER at
         * ordinal 9 yields 8, matching its byte, and UNKNOWN throws.
         */
        @Override public int adjustedOrdinal() {
            if (this.ordinal() < ORDINAL_ADJUSTMENT) {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
            return this.ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override public FUNCTION_BLOCK getFunctionBlock() {
            return FUNCTION_BLOCK.FIRMWARE_UPDATE;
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

    public static final BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.FIRMWARE_UPDATE);

    static {
        // FACTORY is declared above this block, so the parser registered here is built from a
        // non-null factory when the class loads.
        loadParser();
    }

    // ~ Static Methods --------------------------------------------------------------------------------------------------------------------------

    public static BmapPacket getDataTransferPacket(final int port, final byte[] data) {
        // The chunk is sent as the whole payload with no sequence byte. The sequenced variant
        // below prefixes one.
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.DATA_TRANSFER);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(data);
        return builder.build();
    }

    /**
     * The payload is one sequence byte followed by the whole chunk, so a 100-byte chunk becomes
     * 101 bytes and an empty chunk gives just the sequence byte. A null chunk throws at
     * data.length.
     */
    public static BmapPacket getDataTransferWithSequenceNumberStartPacket(final int port, final int sequenceNumber, final byte[] data) {
        int payloadLength = 1 + data.length;
        byte[] payload = new byte[payloadLength];
        // Only the low 8 bits are kept: 300 gives 44 and 256 gives 0, so the sequence number on
        // the wire wraps every 256 chunks.
        payload[0] = (byte) (0xFF & sequenceNumber);
        System.arraycopy(data, 0, payload, 1, payloadLength - 1);

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.DATA_TRANSFER_WITH_SEQUENCE_NUMBER);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getInitStartPacket(final int port, final boolean isWriting, final int blockAddress, final int blockSize,
                                                final String fileName) {
        // Nine fixed bytes are reserved: 1 for the write flag, 4 for the address and 4 for the
        // size, followed by the name in the platform default charset. getBytes is called again
        // below, and both calls must yield the same length or the buffer overflows.
        ByteBuffer sourceBuffer = ByteBuffer.allocate(9 + fileName.getBytes().length);

        sourceBuffer.put(isWriting ? (byte) 0x01 : 0);
        // ByteBuffer writes big-endian by default. With a block address of 256 and a block size of
        // 512 these bytes are 00 00 01 00 and 00 00 02 00, following the 01 write flag.
        sourceBuffer.putInt(blockAddress);
        sourceBuffer.putInt(blockSize);
        sourceBuffer.put(fileName.getBytes());
        // After the puts the buffer is full, so compact moves zero remaining bytes and array
        // returns the whole backing array. The payload therefore holds all 9 + name bytes exactly
        // as written.
        byte[] payload = sourceBuffer.compact().array();

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.INIT);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    /**
     * RESET and RUN are both START packets with no payload, differing only in function.
     */
    public static BmapPacket getResetPacket(final int port) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.RESET);
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

    public static BmapPacket getRunPacket(final int port) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.RUN);
        builder.withOperator(BmapPacket.OPERATOR.START);
        return builder.build();
    }

    /**
     * STATE and SYNCHRONIZE are the only firmware queries that use GET, and both carry no payload.
     */
    public static BmapPacket getStatePacket(final int port) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.STATE);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getSynchronizePacket(final int port) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.SYNCHRONIZE);
        builder.withOperator(BmapPacket.OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getValidatePacket(final int port, final int checksum) {
        // The checksum becomes 4 big-endian bytes, so 0x12345678 is sent as 12 34 56 78.
        ByteBuffer sourceBuffer = ByteBuffer.allocate(4);
        sourceBuffer.putInt(checksum);
        byte[] payload = sourceBuffer.array();

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withPort(port);
        builder.withFunction(FUNCTIONS.VALIDATE);
        builder.withOperator(BmapPacket.OPERATOR.START);
        builder.withDataPayload(payload);
        return builder.build();
    }

    public static void loadParser() {
        // Registers a FirmwareUpdateBmapPacketParser built from this class's FACTORY with the
        // requester. The static block calls this once when the class loads.
        BmapRequesterInterfaceImplementation.addBmapPacketParser(FirmwareUpdateBmapPacketParser.getInstance(FACTORY));
    }

}
