/*
 * Checkbox listener for the rideshare mode dialog. It stores the new checked state under the flag
 * chosen by its variant, disables the other checkbox while this one is checked, and flags that a
 * restart is pending.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class DebugModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The opposite checkbox, not the one this listener is attached to.
     */
    final CheckBox checkBox;
    /**
     * 0 means the Lyft flag (the one-argument constructor); any other value means the Uber flag.
     */
    private int mVariant;

    DebugModeCheckListener(CheckBox checkBox) {

        this.checkBox = checkBox;
    }

    public DebugModeCheckListener(CheckBox checkBox, int s) {
        this.mVariant = s;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
       switch (mVariant) {
           case 0: {
               DebugController.settings.store.prefs.edit().putBoolean("_is_lyft_debug_mode", b)
                       .commit();
               // Checking one box disables the other and unchecking re-enables it, so the UI keeps
               // at most one mode on.
               checkBox.setEnabled(!b);
               // Tells the Done button that a setting changed and the app should restart.
               DebugController.menuPending = true;
               return;
           }

           default: {
               DebugController.settings.store.prefs.edit().putBoolean("_is_uber_debug_mode", b)
                       .commit();
               checkBox.setEnabled(!b);
               DebugController.menuPending = true;
               return;
           }
       }
    }
}
