/*
 * Copies an int array of colours, in order, into a new presized ArrayList; a null array throws
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ColorTemplate {
    private ColorTemplate() {
    }

    /** The colours as a list. */
    public static List<Integer> createColors(int[] values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
