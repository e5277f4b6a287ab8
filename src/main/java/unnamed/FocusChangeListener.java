/*
 * Mirrors a view's focus into both rename flags of the TagSettingsPresenter held by the owner. The
 * owner must be a TagDetailBinding or the cast fails. With no view model set, focus changes are
 * ignored.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    final ChangeCallbacks owner;

    public FocusChangeListener(ChangeCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        TagSettingsPresenter viewModel = ((TagDetailBinding) owner).viewModel;
        if (viewModel != null) {
            viewModel.isRenameVisible.set(hasFocus);
            viewModel.isRenaming.set(hasFocus);
        }
    }
}
