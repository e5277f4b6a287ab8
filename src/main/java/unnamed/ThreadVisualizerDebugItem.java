/*
 * Debug entry that toggles the thread visualizer preference. Unlike most toggles it does not
 * restart the app, and it refuses to run when no debug context is stored.
 */
package unnamed;

final class ThreadVisualizerDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        final boolean isThreadVisualizerEnabled =
                DebugController.settings.store.isThreadVisualizerEnabled();
        // The enable and disable titles differ in wording ("products" against "product").
        if (isThreadVisualizerEnabled != true) {
            return "Enable Thread Visualizer for All products";
        }
        return "Disable Thread Visualizer for All product";
    }

    @Override
    public void execute() {
        final boolean isThreadVisualizerEnabled =
                DebugController.settings.store.isThreadVisualizerEnabled();
        // The new value is the opposite of the stored one; for example stored false gives enable
        // true.
        final boolean enable = !isThreadVisualizerEnabled;
        // Checked after the settings read, so it requires settings to have been set too.
        if (DebugController.context == null) {
            FileLogger.logWarning("Debug", "Context must not be null");
            return;
        }

        FileLogger.logDebug(
                "DebugController",
                new StringBuilder(45)
                        .append("enableDisableThreadVisualizer() " + "enable: ")
                        .append(enable)
                        .toString());
        // Saved with commit only; no restart follows.
        DebugController.settings.store.prefs.edit()
                .putBoolean("thread_visualizer", enable)
                .commit();
    }
}
