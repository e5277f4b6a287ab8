package unnamed;

/** Small value helpers that the screens and presenters call under short names. */
public final class fkl {

    private fkl() {
    }

    /** Null-safe equality: two nulls are equal, a null never equals a value. */
    public static boolean d(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The text as an analytics value; null becomes "null". */
    public static String b(String text) {
        return String.valueOf(text);
    }
}
