package unnamed;

/**
 * Supplies the tracker of its lifecycle state.
 */
public interface InsetsProvider {
    LifecycleTracker getInsets();
}
