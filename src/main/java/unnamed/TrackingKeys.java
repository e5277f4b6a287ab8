package unnamed;

/** Names of the parameters that tracking events carry. */
public final class TrackingKeys {
    /** Where the tracked action started. */
    public static final String SOURCE = "source";

    private TrackingKeys() {
    }
}
