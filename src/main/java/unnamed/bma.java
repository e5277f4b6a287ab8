package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class bma {
    private bma() {
    }

    /** The colours as a list. */
    public static List<Integer> a(int[] values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
