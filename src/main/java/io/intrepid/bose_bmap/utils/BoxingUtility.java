/*
 * Converts between byte[] and Byte[] by copying element by element into a new array of the same
 * length. A null array argument throws NullPointerException.
 */
package io.intrepid.bose_bmap.utils;

public class BoxingUtility {
    private BoxingUtility() {
    }

    public static Byte[] box(byte[] bytes) {
        Byte[] boxed = new Byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            boxed[i] = bytes[i];
        }
        return boxed;
    }

    /**
     * A null element throws NullPointerException.
     */
    public static byte[] unbox(Byte[] bytes) {
        byte[] unboxed = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            unboxed[i] = bytes[i];
        }
        return unboxed;
    }
}
