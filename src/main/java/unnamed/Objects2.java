package unnamed;

import java.util.Objects;

/** Null-safe equality of two objects. */
public final class Objects2 {
    private Objects2() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Whether an event's gear is the gear shown; null matches only null. */
    public static boolean isSameGear(Object gear, Object currentGear) {
        return Objects.equals(gear, currentGear);
    }
}
