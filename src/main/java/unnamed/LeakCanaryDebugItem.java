/*
 * Debug entry that toggles the leak detection preference and restarts the app. The title shows the
 * action that the next click performs.
 */
package unnamed;

final class LeakCanaryDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        final boolean isLeakCanaryEnabled =
                DebugController.settings.store.isLeakCanaryEnabled();
        return String.format(
                "%s Leak Canary", isLeakCanaryEnabled ? "Disable" : "Enable");
    }

    @Override
    public void execute() {
        final boolean isLeakCanaryEnabled =
                DebugController.settings.store.isLeakCanaryEnabled();
        // Uses synchronous commit, so the value is saved before System.exit runs in restartApp.
        DebugController.settings.store.prefs.edit()
                .putBoolean("leak_canary_enabled", !isLeakCanaryEnabled)
                .commit();
        DebugController.restartApp();
    }
}
