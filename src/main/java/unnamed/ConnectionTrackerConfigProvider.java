package unnamed;

import javax.inject.Provider;

/** Provides the settings of a ConnectionTracker. */
public interface ConnectionTrackerConfigProvider extends Provider<ConnectionTrackerConfig> {
}
