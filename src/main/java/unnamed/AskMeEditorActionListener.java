/*
 * Turns the keyboard's Done action in the ask me search input into a query selection on the
 * fragment's view model. Any other editor action is left to the platform.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Selects the query typed into the ask me search input when the keyboard's Done is pressed.
 */
public final class AskMeEditorActionListener implements TextView.OnEditorActionListener {
    public final AskMeFragment fragment;

    public AskMeEditorActionListener(AskMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false means the platform runs its default handling for that action.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The keyboard is dealt with first, so it happens even when no query follows.
        fragment.hideKeyboard(view, true);
        AskAssistantViewModel viewModel = fragment.viewModel;
        String query = view.getText().toString();
        // An empty input selects nothing and leaves searchText as it is.
        if (!TextUtils.isEmpty(query)) {
            viewModel.selectQuery(query, viewModel.askArgs.triggerEventUuid, viewModel.getAbilityId());
            viewModel.searchText.set("");
        }
        // True consumes Done even when the query was empty.
        return true;
    }
}
