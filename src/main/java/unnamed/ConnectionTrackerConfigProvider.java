package unnamed;

/** Provides the settings of a ConnectionTracker. */
public interface ConnectionTrackerConfigProvider extends Provider2<ConnectionTrackerConfig> {
}
