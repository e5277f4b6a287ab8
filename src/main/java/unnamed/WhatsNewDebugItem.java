/*
 * Debug entry that toggles the cloud config preference for What's New and restarts the app. The
 * title reads the stored value each time the menu opens.
 */
package unnamed;

final class WhatsNewDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        final boolean whatsNewCloudConfigEnabled =
                DebugController.settings.store.isWhatsNewCloudConfigEnabled();
        return String.format(
                "%s Whats New Cloud Config",
                whatsNewCloudConfigEnabled ? "Disable" : "Enable");
    }

    @Override
    public void execute() {
        final boolean whatsNewCloudConfigEnabled =
                DebugController.settings.store.isWhatsNewCloudConfigEnabled();
        // Synchronous commit keeps the new value from being lost when restartApp calls
        // System.exit.
        DebugController.settings.store.prefs.edit()
                .putBoolean("whats_new_cloud_config_enabled", !whatsNewCloudConfigEnabled)
                .commit();
        DebugController.restartApp();
    }
}
