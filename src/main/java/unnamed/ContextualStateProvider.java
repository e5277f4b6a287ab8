package unnamed;

import javax.inject.Provider;

/** Provides the state that a ConnectionTracker reads alongside its connections. */
public interface ContextualStateProvider extends Provider<Object> {
}
