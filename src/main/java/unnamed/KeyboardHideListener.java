/*
 * For editor action code 6 only, hides the soft keyboard for the edited view's window and reports
 * the action as handled. Any other code returns false so default handling goes on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class KeyboardHideListener implements TextView.OnEditorActionListener {
    public final ContactPickerFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 6) {
            return false;
        }
        ((InputMethodManager) this.fragment.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        return true;
    }

    public KeyboardHideListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }
}
