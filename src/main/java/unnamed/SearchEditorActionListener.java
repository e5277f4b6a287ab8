/*
 * Saves the typed place name when the keyboard's done action fires.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final PlaceDetailFragment owner;


    @Override
    public final boolean onEditorAction(TextView v, int event, KeyEvent key) {
        // Other actions return false so the text view handles them as usual; the done action is
        // consumed.
        if (event != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        owner.saveTypedName();
        return true;
    }

    public SearchEditorActionListener(PlaceDetailFragment obj) {
        this.owner = obj;
    }
}
