package io.intrepid.bose_bmap.utils;

import java.util.BitSet;

/**
 * Bit masks in BMAP payloads are big-endian numbers: bit 0 is the lowest bit of the last byte.
 * For example, {0x01, 0x02} sets bits 1 and 8.
 */
public class BitSetUtil {
    private BitSetUtil() {
    }

    public static BitSet fromByteArray(byte[] bytes) {
        BitSet bitSet = new BitSet(bytes.length * 8);
        for (int i = 0; i < bytes.length * 8; i++) {
            if ((bytes[bytes.length - 1 - i / 8] & (1 << (i % 8))) != 0) {
                bitSet.set(i);
            }
        }
        return bitSet;
    }

    public static BitSet fromInt(int value) {
        BitSet bitSet = new BitSet(Integer.SIZE);
        for (int i = 0; i < Integer.SIZE; i++) {
            if ((value & (1 << i)) != 0) {
                bitSet.set(i);
            }
        }
        return bitSet;
    }

    /**
     * The fewest bytes that hold the highest set bit, in the order fromByteArray reads; an empty
     * set gives an empty array.
     */
    public static byte[] toByteArray(BitSet bitSet) {
        byte[] bytes = new byte[(bitSet.length() + 7) / 8];
        for (int i = bitSet.nextSetBit(0); i >= 0; i = bitSet.nextSetBit(i + 1)) {
            bytes[bytes.length - 1 - i / 8] |= 1 << (i % 8);
        }
        return bytes;
    }

    /**
     * Bits 0 to 63 as a long; higher bits are dropped.
     */
    public static long toLong(BitSet bitSet) {
        long value = 0L;
        for (int i = bitSet.nextSetBit(0); i >= 0 && i < Long.SIZE; i = bitSet.nextSetBit(i + 1)) {
            value |= 1L << i;
        }
        return value;
    }
}
