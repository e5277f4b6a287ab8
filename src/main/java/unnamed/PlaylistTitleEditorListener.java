package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Saves the entered playlist title when the editor's done action fires.
 */
public final class PlaylistTitleEditorListener implements TextView.OnEditorActionListener {

    public final AbilityAssignViewModel4 owner;

    public PlaylistTitleEditorListener(AbilityAssignViewModel4 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The view must be an EditText for this cast; the text is read before the action is
        // checked.
        final String title = ((EditText) view).getText().toString();
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                // The keyboard event is emitted on every done action, even when the title is
                // empty.
                owner.events.emit(MusicConfigShowSoftKeyboard.INSTANCE);
                if (!TextUtils.isEmpty(title)) {
                    // Only a non-empty title is saved, synchronously, through the preferences of
                    // the AssignTarget given to the owner's constructor.
                    owner.assignTarget.value.tracker.prefs.edit().putString("playlist_title", title).commit();
                }
                return true;
            default:
                // Returning false leaves every other action to the default handling.
                return false;
        }
    }
}
