/*
 * Debug entry that shows a numeric dialog for the firmware update check interval in milliseconds.
 * It pre-fills the dialog with the current stored value, and Save hands the field to
 * DurationDialogListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

final class FwUpdateTimerDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        return "Timer to set FW update";
    }

    @Override
    public void execute() {
        // Guards against opening before showDebugMenu has stored a context; settings is assigned
        // in that same call.
        if (DebugController.context == null) {
            FileLogger.logWarning("Debug", "Context must not be NULL");
            return;
        }
        final EditText input = new EditText(DebugController.context);
        final LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMarginEnd(10);
        input.setLayoutParams(marginParams);
        long updateCheckDuration =  DebugController.settings.store.getUpdateCheckDuration();
        // Pre-fills the field with the stored duration as decimal text, for example 3600000.
        input.setText(new StringBuilder(20).append(updateCheckDuration).toString());
        // When the number is too long for the field, the start is cut and the last digits stay
        // visible.
        input.setEllipsize(TextUtils.TruncateAt.START);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder alert = new AlertDialog.Builder(DebugController.context);
        alert.setTitle("FW update Timer");
        alert.setMessage("Enter time in milliseconds");
        alert.setView(input);
        // The listener gets the input field so it can read the edited value when Save is pressed.
        alert.setPositiveButton("Save", new DurationDialogListener(input));
        alert.show();
    }
}
