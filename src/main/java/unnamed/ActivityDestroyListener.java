/*
 * Listener whose destroy callback takes no arguments, unlike the activity callbacks.
 */
package unnamed;

public interface ActivityDestroyListener extends LifecycleListener {
    void onDestroy();
}
