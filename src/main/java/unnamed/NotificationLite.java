package unnamed;

/**
 * The stored form of a subject's latest signal: a value (null stands as a marker), the completion
 * marker, or an OnErrorSentinel for an error.
 */
public final class NotificationLite {
    private static final Object COMPLETED = new Object();
    private static final Object NULL = new Object();

    private NotificationLite() {
    }

    static Object next(Object value) {
        return value == null ? NULL : value;
    }

    static Object completed() {
        return COMPLETED;
    }

    /** True for the completion marker. */
    public static boolean isCompleted(Object stored) {
        return stored == COMPLETED;
    }

    /** The value that was stored. */
    public static Object getValue(Object stored) {
        return stored == NULL ? null : stored;
    }
}
