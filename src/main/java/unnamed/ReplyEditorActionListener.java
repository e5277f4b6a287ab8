/*
 * Handles editor actions of the auto-reply input: done hides the keyboard and saves the
 * suggestion, and any other action only copies the current text into the fragment's arguments.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Saves the suggestion when the keyboard's done action is pressed.
 */
final class ReplyEditorActionListener implements TextView.OnEditorActionListener {

    final AutoReplyEntryFragment fragment;

    public ReplyEditorActionListener(AutoReplyEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int id, KeyEvent e) {
        // Returning true consumes done; false lets the default handling of other actions continue.
        if (id == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager)
                    fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
            fragment.saveSuggestion();
            return true;
        } else {
            fragment.onSelect(
                    fragment.binding.searchBar.container.getText().toString());
            return false;
        }
    }
}
