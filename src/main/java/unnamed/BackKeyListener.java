/*
 * Consumes key code 4 on both press and release, and calls the contact picker fragment's
 * sendSelection only on release. Every other key code returns false and passes through.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
    final ContactPickerFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != 4) {
            return false;
        }
        ContactPickerFragment contactPickerFragment = this.fragment;
        if (event.getAction() == KeyEvent.ACTION_UP) {
            contactPickerFragment.sendSelection();
        }
        return true;
    }

    public BackKeyListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }
}
