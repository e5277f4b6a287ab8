package unnamed;

/**
 * The kinds of impression. A kind is kept in a log record as its own number.
 */
public final class ImpressionKind {
    private ImpressionKind() {
    }

    /** One more than the kind's number (so 0 becomes 1); 0 for a negative number, which is no kind. */
    public static int impressionIndex(int kind) {
        return kind >= 0 ? kind + 1 : 0;
    }
}
