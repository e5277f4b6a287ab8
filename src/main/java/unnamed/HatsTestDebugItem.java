/*
 * Debug entry that toggles the HaTS testing preference and applies it at once to the running login
 * manager, with no app restart. Its title offers the opposite of the current state.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.jacquard.app.MainActivity;

final class HatsTestDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        final boolean isHatsTestingmMode =
                DebugController.settings.store.isHatsTestingMode();
        return String.format(
                "%s Hats Test Mode",
                isHatsTestingmMode ? "Disable" : "Enable");
    }

    @Override
    public void execute() {
        final boolean isHatsTestingMode =
                DebugController.settings.store.isHatsTestingMode();
        SharedPreferences.Editor editor = DebugController.settings.store.prefs.edit();
        editor.putBoolean("is_hats_testing_mode", !isHatsTestingMode);
        // commit writes synchronously, so the stored value matches the in-memory flag set below.
        editor.commit();
        // Requires the debug context to be a MainActivity; any other activity throws
        // ClassCastException here, after the preference was already written.
        LoginManager2 loginManager = (LoginManager2) ((MainActivity) DebugController
                .context).loginManager;
        // Updates the live instance so the change takes effect without restarting, unlike the
        // other toggles.
        loginManager.hatsTestMode = !isHatsTestingMode;
    }
}
