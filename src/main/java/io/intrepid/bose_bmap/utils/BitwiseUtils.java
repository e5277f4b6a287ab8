package io.intrepid.bose_bmap.utils;

public class BitwiseUtils {
    private BitwiseUtils() {
    }

    /**
     * True when every bit of flag is set in value.
     */
    public static boolean isSet(int value, int flag) {
        return (value & flag) == flag;
    }
}
