/*
 * Finishes the stored activity when a dialog button wired to it is clicked; the button index is
 * not checked.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishActivityListener implements DialogInterface.OnClickListener {
    final Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }
}
