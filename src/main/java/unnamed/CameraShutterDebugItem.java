/*
 * Debug entry that toggles the camera shutter preference and restarts the app. Its title offers
 * the opposite of the current state.
 */
package unnamed;

final class CameraShutterDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        final boolean isCameraShutterEnabled =
                DebugController.settings.store.isCameraShutterEnabled();
        return String.format(
                "%s Camera Shutter Ability",
                isCameraShutterEnabled ? "Disable" : "Enable");
    }

    @Override
    public void execute() {
        final boolean isCameraShutterEnabled =
                DebugController.settings.store.isCameraShutterEnabled();
        // commit writes synchronously, so the new value is on disk before restartApp ends the
        // process with System.exit.
        DebugController.settings.store.prefs.edit()
                .putBoolean("camera_shutter_enabled", !isCameraShutterEnabled)
                .commit();
        DebugController.restartApp();
    }
}
