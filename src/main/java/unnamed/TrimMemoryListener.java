/*
 * Listener called when the app is told to trim memory.
 */
package unnamed;

public interface TrimMemoryListener extends LifecycleListener {
    void onTrimMemory();
}
