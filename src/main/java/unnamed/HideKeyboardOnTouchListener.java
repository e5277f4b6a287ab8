/*
 * Hides the soft keyboard through the fragment on every touch and returns false, so the touched
 * view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {

    public final AutoReplyEntryFragment fragment;

    public HideKeyboardOnTouchListener(AutoReplyEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.hideKeyboard(view, false);
        return false;
    }
}
