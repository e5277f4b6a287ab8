package unnamed;

/**
 * Lifecycle listener with a single no-argument background callback.
 */
public interface BackgroundListener extends LifecycleListener {
    void onBackground();
}
