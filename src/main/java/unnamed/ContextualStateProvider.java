package unnamed;

/** Provides the state that a ConnectionTracker reads alongside its connections. */
public interface ContextualStateProvider extends Provider2<Object> {
}
