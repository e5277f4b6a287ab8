/*
 * Runs after the delay that FocusOnShowListener posts. It announces the dialog title through the
 * focus view unless the title already carries a content description. In either case it then marks
 * the focus view as important for accessibility.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class AnnounceRunnable implements Runnable {
    public final FocusOnShowListener owner;

    public AnnounceRunnable(FocusOnShowListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FocusOnShowListener owner = this.owner;
        AlertDialogFragment dialogHolder = owner.dialogHolder;
        // focusView and dialog are checked again here because either may have gone in the 700 ms
        // since the runnable was posted.
        if (dialogHolder.focusView != null) {
            Dialog window = dialogHolder.dialog;
            if (window != null) {
                // The dialog layout must contain dialog_title. Otherwise titleView is null and the
                // next call throws.
                TextView titleView = window.findViewById(R.id.dialog_title);
                if (!TextUtils.isEmpty(titleView.getContentDescription())) {
                    FileLogger.logVerbose("JqSkinnedDialog",
                            "already applied content description hence not announcing.");
                } else if (!TextUtils.isEmpty(titleView.getText())) {
                    dialogHolder.focusView.announceForAccessibility(titleView.getText());
                }
                dialogHolder.focusView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }
}
