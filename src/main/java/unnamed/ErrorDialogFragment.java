/*
 * Builds an alert dialog that shows the message argument and has one positive button, which
 * finishes the host activity through FinishActivityListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

public final class ErrorDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Activity activity = requireHostActivity();
        return new AlertDialog.Builder(activity).setMessage(arguments.getString("message")).setPositiveButton(17039370, new FinishActivityListener(activity)).create();
    }
}
