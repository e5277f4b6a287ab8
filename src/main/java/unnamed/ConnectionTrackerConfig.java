package unnamed;

/** The settings that a ConnectionTracker is built with. */
public final class ConnectionTrackerConfig {
}
