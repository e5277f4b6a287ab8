/*
 * Holds a proximity reading and line bytes in two forms: create keeps an unsigned int copy of each
 * byte, then clears the high bit of each byte in the given array and stores that same array, so
 * the caller's array is changed. equals, hashCode and toString work on the arrays by content.
 */
package unnamed;

import java.util.Arrays;

/**
 * Raw proximity and line values.
 */
public final class RawInput {

    public int proximity;

    public byte[] lines;

    public int[] unsignedLines;

    public static RawInput create(int proximity, byte[] unsigned) {
        // Example: byte 0x85 becomes 133 here and 5 in lines.
        int[] signed = new int[unsigned.length];
        for (int i = 0; i < unsigned.length; i++) {
            signed[i] = toUnsigned(unsigned[i]);
        }
        // Runs after the copy above, so unsignedLines keeps the full 0 to 255 values.
        for (int i = 0; i < unsigned.length; i++) {
            // drop high bit
            unsigned[i] = (byte) (unsigned[i] & 0x7F);
        }
        return new RawInput(proximity, unsigned, signed);
    }

    public static int toUnsigned(byte value) {
        return value & 0xFF;
    }

    public RawInput(int proximity, byte[] lines, int[] unsignedLines) {
        this.proximity = proximity;
        // unsignedLines is not null-checked, and the no-arg constructor leaves both arrays null.
        if (lines == null) {
            throw new NullPointerException("Null lines");
        }
        this.lines = lines;
        this.unsignedLines = unsignedLines;
    }

    public RawInput() {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RawInput) {
            RawInput other = (RawInput) o;
            return proximity == other.proximity
                    && Arrays.equals(lines, other.lines)
                    && Arrays.equals(unsignedLines, other.unsignedLines);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= proximity;
        h *= 1000003;
        h ^= Arrays.hashCode(lines);
        h *= 1000003;
        h ^= Arrays.hashCode(unsignedLines);
        return h;
    }

    @Override
    public final String toString() {
        return "JQRawInput{proximity=" + proximity + ", lines=" + Arrays.toString(lines)
                + ", unsignedLines=" + Arrays.toString(unsignedLines) + "}";
    }
}
