/*
 * When the dialog is shown, moves accessibility focus to the dialog fragment's focusView. It then
 * schedules AnnounceRunnable to run 700 ms later. Nothing happens if there is no focus view.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Sets the dialog button to the accessibility focus when the dialog is shown.
 */
final class FocusOnShowListener implements DialogInterface.OnShowListener {
    final AlertDialogFragment dialogHolder;

    public FocusOnShowListener(AlertDialogFragment dialogFragment) {
        dialogHolder = dialogFragment;
    }


    @Override
    public final void onShow(DialogInterface dialog) {
        FileLogger.logVerbose("JqSkinnedDialog", " Setting Accessibility Focus to button");
        View focusView = dialogHolder.focusView;
        if (focusView == null) {
            return;
        }
        focusView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        // Handler() binds to the looper of the calling thread, so the runnable runs on the same
        // thread that delivered onShow.
        new Handler().postDelayed(new AnnounceRunnable(this), 700L);
    }
}
