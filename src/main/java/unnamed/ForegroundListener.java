/*
 * Listener called when the app goes to the foreground.
 */
package unnamed;

public interface ForegroundListener extends LifecycleListener {
    void onForeground();
}
