/*
 * Shows or hides the soft keyboard for a view through the input method service of the stored
 * context, and sets or clears one window flag on an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Helper class for redundant keyboard operations */
public final class KeyboardHelper {
    private final Context context;

    /**
     * True adds window flag bit 128 and false clears the same bit, so repeated calls with the same
     * value change nothing.
     */
    public static final void setKeepScreenOn(Activity activity, boolean z) {
        if (z) {
            activity.getWindow().addFlags(128);
        } else {
            activity.getWindow().clearFlags(128);
        }
    }

    public final void setSoftInputVisible(View invoke, boolean show) {
        // A null view is ignored, with no focus change and no service call.
        if (invoke == null) {
            return;
        }
        // The view is focused first, so the keyboard request is aimed at it.
        invoke.requestFocus();
        InputMethodManager service = (InputMethodManager) this.context.getSystemService("input_method");
        if (show) {
            service.showSoftInput(invoke, 1);
        } else {
            // Hiding goes by the view's window token, and the result of the call is ignored.
            service.hideSoftInputFromWindow(invoke.getWindowToken(), 0);
        }
    }

    public KeyboardHelper(Context context) {
        this.context = context;
    }
}
