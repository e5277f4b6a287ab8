// Stand-in for Play services' availability helper (GoogleApiAvailability.getErrorDialog): the
// dialog that tells the user a Play services error code. No Play services to resolve it with, so
// the dialog only tells the code and closes.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class ErrorDialogHelper {
    public static final ErrorDialogHelper instance = new ErrorDialogHelper();

    /** A dialog that tells errorCode; cancelListener (may be null) hears it being cancelled. */
    public final Dialog getErrorDialog(Activity activity, int errorCode,
            DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.play_services_error, errorCode))
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(cancelListener)
                .create();
    }
}
