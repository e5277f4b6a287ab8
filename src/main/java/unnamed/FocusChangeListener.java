package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    final ChangeCallbacks owner;

    public FocusChangeListener(ChangeCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // owner must be a TagDetailBinding, or this throws ClassCastException. Nothing happens
        // until a presenter is bound.
        TagSettingsPresenter viewModel = ((TagDetailBinding) owner).presenter;
        if (viewModel != null) {
            viewModel.renameVisible.set(hasFocus);
            viewModel.renaming.set(hasFocus);
        }
    }
}
