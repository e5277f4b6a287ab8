/*
 * When the dialog button is clicked, saves the number typed into the dialog's text field as the
 * long preference durationForCheckingUpdate.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

public final class DurationDialogListener implements DialogInterface.OnClickListener {
    public final EditText durationInput;

    public DurationDialogListener(EditText editText) {
        this.durationInput = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.durationInput;
        PreferencesHolder settings = DebugController.settings;
        long duration;
        try {
            duration = Long.parseLong(editText.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as "abc" or "5.5", leaves the preference
            // unchanged and keeps the dialog open.
            return;
        }
        settings.store.prefs.edit().putLong("durationForCheckingUpdate", duration).commit();
        dialogInterface.dismiss();
    }
}
