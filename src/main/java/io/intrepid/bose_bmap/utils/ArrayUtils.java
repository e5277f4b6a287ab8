package io.intrepid.bose_bmap.utils;

public class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * True when array holds an element equal to value; a null array holds nothing.
     */
    public static <T> boolean contains(T[] array, T value) {
        if (array == null) {
            return false;
        }
        for (T element : array) {
            if (element == null ? value == null : element.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
