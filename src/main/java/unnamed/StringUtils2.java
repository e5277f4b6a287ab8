package unnamed;

/** Null-safe string helpers. */
public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(String a, String b) {
        return equals(a, b);
    }

    public static boolean areEqual(String a, String b) {
        return equals(a, b);
    }

    /** The string, or the empty string for null. */
    public static String normalize(String s) {
        return s == null ? "" : s;
    }
}
