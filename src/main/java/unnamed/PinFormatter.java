package unnamed;

/** Null and blank handling for ids, pins and urls that are shown, logged or parsed. */
public final class PinFormatter {
    private PinFormatter() {}

    /** The value, or the empty string for null. */
    public static String format(String value) {
        return value == null ? "" : value;
    }

    /** The url, or the empty string for null. */
    public static String normalizeUrl(String url) {
        return format(url);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Null for a null or empty value, else the value. */
    public static String emptyToNull(String value) {
        return isNullOrEmpty(value) ? null : value;
    }

    /** Whether the value is null or holds only whitespace. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
