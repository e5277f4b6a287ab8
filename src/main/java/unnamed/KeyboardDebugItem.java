/*
 * Debug entry that toggles the keyboard ability preference and restarts the app. The title reads
 * the flag each time the menu opens.
 */
package unnamed;

final class KeyboardDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        final boolean isKeyboardAbilityEnabled =
                DebugController.settings.store.isKeyboardAbilityEnabled();
        return String.format(
                "%s Keyboard Ability",
                isKeyboardAbilityEnabled ? "Disable" : "Enable");
    }

    @Override
    public void execute() {
        final boolean isKeyboardAbilityEnabled =
                DebugController.settings.store.isKeyboardAbilityEnabled();
        // commit is synchronous, so the flipped value is saved before restartApp exits the
        // process.
        DebugController.settings.store.prefs.edit()
                .putBoolean("keyboard_ability_enabled", !isKeyboardAbilityEnabled)
                .commit();
        DebugController.restartApp();
    }
}
