/*
 * Builds BMAP request packets for the notification function block and checks each one against what
 * the connected device reports. Every builder first calls isNotSupported, which reads the
 * connected device from ActiveConnectionManager. Methods that name another block also call
 * isFBlockNotSupported. A failed check returns an UnsupportedBmapPacket with a message and code
 * instead of a built packet. The SET_GET builders encode a bitmask of blocks or functions into
 * payload bytes and send DEFAULT_PACKET_BYTES zero bytes when no bit is set. Loading the class
 * creates FACTORY and registers the notification parser.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.EnumeratedBitSet;
import io.intrepid.bose_bmap.model.FunctionBlocksBitSet;
import io.intrepid.bose_bmap.model.UnsupportedBmapPacket;
import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.NotificationBitmask;
import io.intrepid.bose_bmap.model.parsers.NotificationBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static io.intrepid.bose_bmap.utils.BitSetUtil.toLong;
import static io.intrepid.bose_bmap.utils.BoxingUtility.box;
import static io.intrepid.bose_bmap.utils.BoxingUtility.unbox;
import static io.intrepid.bose_bmap.utils.ByteUtils.convertIntToBytes;
import static io.intrepid.bose_bmap.utils.ByteUtils.convertToTwoBytes;
import static io.intrepid.bose_bmap.utils.ByteUtils.prepend;
import static io.intrepid.bose_bmap.utils.EnumUtil.getEnumFor;

@SuppressWarnings("unused")
public class NotificationPackets {

    /**
     * Notification function codes. As in the heart-rate block, adjustedOrdinal of each entry from
     * FUNCTION_BLOCK_INFO on equals its wire byte; for example, PERIODIC has ordinal 5, and 5 - 1
     * = 4 = 0x04.
     */
    public enum FUNCTIONS implements Function {
        /**
         * UNKNOWN reuses byte 0x00 and is marked by special-case type -1; calling adjustedOrdinal
         * on it throws.
         */
        UNKNOWN((byte) 0x00, -1),
        FUNCTION_BLOCK_INFO((byte) 0x00),
        RESET((byte) 0x01),
        BY_FBLOCK((byte) 0x02),
        BY_FUNCTION((byte) 0x03),
        PERIODIC((byte) 0x04);

        private static final int ORDINAL_ADJUSTMENT = FUNCTION_BLOCK_INFO.ordinal();

        public static FUNCTIONS getByValue(int value) {
            // UNKNOWN is the fallback passed to getEnumFor for a value with no matching entry.
            return getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        @Deprecated
        public static FUNCTIONS getFunctionByValue(int value) {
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
            if(ordinal() < ORDINAL_ADJUSTMENT) {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
            return ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock() {
            return FUNCTION_BLOCK.NOTIFICATION;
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
     * Shared by all builders and passed to the notification parser, so the static block must set
     * it before calling loadParser.
     */
    public static final BmapPacketBuilderFactory FACTORY;
    /**
     * Width in bytes of the all-zero bitmask sent when no block or function bit is set.
     */
    private static final int DEFAULT_PACKET_BYTES = 2;

    static {
        FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.NOTIFICATION);
        loadParser();
    }

    /**
     * Function Block Packet Builder Method
     */
    public static BmapPacket getByFunctionBlockPacket() {
        // A plain GET with no payload, built only if the device passes isNotSupported.
        if(isNotSupported()) {
            return notSupportedPacket("getByFunctionBlockPacket");
        }
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BY_FBLOCK);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    /**
     * Rejects the request first when notifications as a whole are unsupported, then when the
     * device does not advertise fBlock. The code on the returned packet tells these two cases
     * apart.
     */
    public static BmapPacket getByFunctionPacket(FUNCTION_BLOCK fBlock) {
        if(isNotSupported()) {
            return notSupportedPacket("getByFunctionPacket");
        }
        if(isFBlockNotSupported(fBlock)) {
            return notSupportedPacket(fBlock,"getByFunctionPacket");
        }
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BY_FUNCTION);
        builder.withOperator(OPERATOR.GET);
        // The block's value is narrowed to one byte, keeping its low eight bits, and sent as the
        // only payload byte.
        builder.withDataPayload((byte)fBlock.getValue().intValue());
        return builder.build();
    }

    /**
     * A GET with no payload, checked like the other builders.
     */
    public static BmapPacket getFunctionBlockInfoPacket() {
        if(isNotSupported()) {
            return notSupportedPacket("getFunctionBlockInfoPacket");
        }
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    /**
     * Same checks and payload layout as getByFunctionPacket, but for the PERIODIC function.
     */
    public static BmapPacket getPeriodicPacket(FUNCTION_BLOCK fBlock) {
        if(isNotSupported()) {
            return notSupportedPacket("getPeriodicPacket");
        }
        if(isFBlockNotSupported(fBlock)) {
            return notSupportedPacket(fBlock,"getPeriodicPacket");
        }
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PERIODIC);
        builder.withOperator(OPERATOR.GET);
        builder.withDataPayload((byte)fBlock.getValue().intValue());
        return builder.build();
    }

    /**
     * Reports "not supported" when there is no connected device, when the device has no
     * supported-block set, or when that set lacks fBlock. The null checks come first, so the last
     * test never dereferences null.
     */
    private static boolean isFBlockNotSupported(FUNCTION_BLOCK fBlock) {
        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
        return connectedDevice == null ||
                connectedDevice.getSupportedFunctionBlocks() == null ||
                ! connectedDevice.getSupportedFunctionBlocks().isFunctionBlockSet(fBlock);
    }

    /**
     * The short-circuit order matters: the null test guards the later getBoseProductId and
     * firmware calls, and the NOTIFICATION block check runs before the firmware comparison.
     */
    public static boolean isNotSupported() {
        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
        // Flurry firmware not newer than 1.1.5 is treated as lacking notification support.
        if(   connectedDevice == null
            || isFBlockNotSupported(FUNCTION_BLOCK.NOTIFICATION)
            || ( connectedDevice.getBoseProductId() == BoseProductId.FLURRY
              && (new Version(connectedDevice.getCurrentFirmwareVersion())).compareTo(new Version(1,1,5)) != 1) ) {
            return true;
        }
        return false;
    }

    /**
     * Registers the notification parser, built around FACTORY, with
     * BmapRequesterInterfaceImplementation; the static block calls this on class load.
     */
    public static void loadParser() {
        BmapRequesterInterfaceImplementation.addBmapPacketParser(NotificationBmapPacketParser.getInstance(FACTORY));
    }

    /**
     * Used when one named block fails its check. The message names both the block and the calling
     * builder, and the packet carries code FBLOCK_NOT_SUPPORTED.
     */
    private static BmapPacket notSupportedPacket(FUNCTION_BLOCK notSup, String BmapPacketName) {
        return new UnsupportedBmapPacket(String.format("The firmware of this device does not support the FBlock for '%s', Notification call for function '%s'" +
                " failed. If this function took multiple blocks, the call may have terminated before all could be set.", notSup.toString(), BmapPacketName), UnsupportedBmapPacket.Code.FBLOCK_NOT_SUPPORTED);
    }

    /**
     * Used when notifications as a whole are rejected; the packet carries code
     * NOTIFICATIONS_NOT_SUPPORTED.
     */
    private static BmapPacket notSupportedPacket(String BmapPacketName) {
        return new UnsupportedBmapPacket(String.format("The firmware of this device does not support the Notifications FBLock function '%s'", BmapPacketName), UnsupportedBmapPacket.Code.NOTIFICATIONS_NOT_SUPPORTED);
    }

    /**
     * Function Block Packet Builder Methods
     */
    public static BmapPacket setGetByFunctionBlockPacket(int port, NotificationBitmask code,
                                                         FUNCTION_BLOCK... fblocks) {
        if(isNotSupported()) {
            return notSupportedPacket("setGetByFunctionBlockPacket");
        }
        FunctionBlocksBitSet.Mutable mutableBitSet = new FunctionBlocksBitSet.Mutable();

        // Blocks are checked one at a time as they are set. The first unsupported block returns at
        // once, and the bits set so far are discarded.
        for(FUNCTION_BLOCK block: fblocks) {
            if(isFBlockNotSupported(block)) { //Too fine grained? Should we just report notifications not supported instead?
                return notSupportedPacket(block,"setGetByFunctionBlockPacket");
            }
            mutableBitSet.setBit(block);
        }

        List<Byte> data = new ArrayList<>();
        // The payload starts with the notification code byte, followed by the block bitmask.
        data.add(code.getValue());

        byte[] fblockEnabledBytes;
        // The bitmask width follows the bitset's own byte length. When no block was passed the
        // width is 0, and two zero bytes are sent instead. Example: code c with no blocks gives
        // the payload c, 0x00, 0x00.
        int packetSize = mutableBitSet.toByteArray().length;
        if (packetSize == 0) {
            fblockEnabledBytes = prepend(new byte[0], DEFAULT_PACKET_BYTES, (byte) 0);
        } else {
            // The bitset passes through a long before convertIntToBytes cuts it to packetSize
            // bytes.
            long fblockEnabledBitSet = toLong(mutableBitSet.getBitSet());
            fblockEnabledBytes = convertIntToBytes(fblockEnabledBitSet, packetSize);
        }

        for (byte v: fblockEnabledBytes) {
            data.add(v);
        }

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BY_FBLOCK);
        builder.withOperator(OPERATOR.SET_GET);
        // Only this builder sets a port on its packet.
        builder.withPort(port);
        builder.withDataPayload(unbox(data.toArray(new Byte[data.size()])));
        return builder.build();
    }

    /**
     * The payload is the code byte, the block byte, then a bitmask of the given functions.
     * functions must not be null, because the loop iterates it directly. An empty functions array
     * yields the two-byte zero mask.
     */
    public static <T extends Enum> BmapPacket setGetByFunctionPacket(NotificationBitmask code,
                                                                     FUNCTION_BLOCK fblock, T[] functions) {
        if(isNotSupported()) {
            return notSupportedPacket("setGetByFunctionPacket");
        }
        if(isFBlockNotSupported(fblock)) {
            return notSupportedPacket(fblock,"setGetByFunctionPacket");
        }
        EnumeratedBitSet.Mutable mutableBitSet = new EnumeratedBitSet.Mutable();
        for(T function: functions) {
            mutableBitSet.setBit(function);
        }

        List<Byte> data = new ArrayList<>();
        data.add(code.getValue());
        data.add((byte)fblock.getValue().intValue());

        int packetSize = mutableBitSet.toByteArray().length;
        byte[] functionBytes;
        if (packetSize == 0) {
            functionBytes = prepend(new byte[0], DEFAULT_PACKET_BYTES, (byte) 0);
        } else {
            long fblockEnabledBitSet = toLong(mutableBitSet.getBitSet());
            functionBytes = convertIntToBytes(fblockEnabledBitSet, packetSize);
        }

        for (byte v : functionBytes) {
            data.add(v);
        }

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BY_FUNCTION);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(unbox(data.toArray(new Byte[data.size()])));
        return builder.build();
    }

    /**
     * Like setGetByFunctionPacket, but the payload opens with the period as two bytes instead of a
     * code byte. With no functions it is five bytes: period (two), the block byte, and two zero
     * bytes.
     */
    public static <T extends Enum> BmapPacket setGetPeriodicPacket(short period, FUNCTION_BLOCK fblock, T[] functions) {
        if(isNotSupported()) {
            return notSupportedPacket("setGetPeriodicPacket");
        }
        if(isFBlockNotSupported(fblock)) {
            return notSupportedPacket(fblock,"setGetPeriodicPacket");
        }
        EnumeratedBitSet.Mutable mutableBitSet = new EnumeratedBitSet.Mutable();
        for(T function: functions) {
            mutableBitSet.setBit(function);
        }

        List<Byte> data = new ArrayList<>();
        data.addAll(Arrays.asList(box(convertToTwoBytes(period))));
        data.add((byte)fblock.getValue().intValue());

        int packetSize = mutableBitSet.toByteArray().length;
        byte[] functionBytes;
        if (packetSize == 0) {
            functionBytes = prepend(new byte[0], DEFAULT_PACKET_BYTES, (byte) 0);
        } else {
            long fblockEnabledBitSet = toLong(mutableBitSet.getBitSet());
            functionBytes = convertIntToBytes(fblockEnabledBitSet, packetSize);
        }

        for (byte v : functionBytes) {
            data.add(v);
        }

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PERIODIC);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(unbox(data.toArray(new Byte[data.size()])));
        return builder.build();
    }

    /**
     * Function Block Packet Builder Methods
     */
    public static  BmapPacket startResetPacket() {
        // A START request with no payload, built only if notifications are supported.
        if(isNotSupported()) {
            return notSupportedPacket("startResetPacket");
        }
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.RESET);
        builder.withOperator(OPERATOR.START);
        return builder.build();
    }

}
