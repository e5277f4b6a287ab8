/*
 * Reacts to each edit of the destination field. A non-empty field clears toggles.isVisible and
 * sets isSelected, and an empty field does the reverse. Either way a new autocomplete request is
 * sent.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class DestinationTextWatcher implements TextWatcher {
    final PlaceConfigFragment owner;

    public DestinationTextWatcher(PlaceConfigFragment configInput) {
        this.owner = configInput;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            owner.toggles.isVisible.set(false);
            owner.toggles.isSelected.set(true);
        } else {
            owner.toggles.isVisible.set(true);
            owner.toggles.isSelected.set(false);
        }
        // This runs on every change, including a change back to empty, so each keystroke sends one
        // request.
        owner.fetchSuggestions();
    }
}
