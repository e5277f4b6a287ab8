package io.intrepid.bose_bmap.utils;

/**
 * Byte conversions for BMAP payloads. Multi-byte values are big-endian: the most significant
 * byte comes first.
 */
public class ByteUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /**
     * Reads two bytes as an unsigned 16-bit value, e.g. 0x01, 0x02 gives 258.
     */
    public static int convertBytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /**
     * The low numBytes bytes of value, most significant first. Higher bytes are dropped.
     */
    public static byte[] convertIntToBytes(long value, int numBytes) {
        byte[] bytes = new byte[numBytes];
        for (int i = numBytes - 1; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
        return bytes;
    }

    /**
     * The low byte of value.
     */
    public static byte convertToSingleByte(short value) {
        return (byte) (value & 0xFF);
    }

    /**
     * The two bytes of value, high byte first.
     */
    public static byte[] convertToTwoBytes(short value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    /**
     * A new array of count copies of fill followed by the bytes of data.
     */
    public static byte[] prepend(byte[] data, int count, byte fill) {
        byte[] result = new byte[count + data.length];
        for (int i = 0; i < count; i++) {
            result[i] = fill;
        }
        System.arraycopy(data, 0, result, count, data.length);
        return result;
    }

    /**
     * Upper-case hex with no separators, e.g. {0x0A, (byte) 0xFF} gives "0AFF"; null gives "".
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }
}
