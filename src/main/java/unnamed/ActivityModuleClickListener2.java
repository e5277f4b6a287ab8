/*
 * Handles the retry button of the activity-module dialog by reading the dialog's checkbox and
 * passing its state to the fragment's presenter.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class ActivityModuleClickListener2 implements View.OnClickListener {

    public final FindMyGarmentFragment owner;
    public final SkinnedDialog dialog;

    public ActivityModuleClickListener2(FindMyGarmentFragment fragment, SkinnedDialog dialog) {
        this.owner = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FindMyGarmentFragment fragment = this.owner;
        // The checkbox is looked up in the dialog's own content, so the dialog's layout must hold
        // R.id.check_box.
        CheckBox feedbackCheckbox = (CheckBox) this.dialog.findViewById(R.id.check_box);
        boolean checked = feedbackCheckbox.isChecked();
        AlwaysTogetherPresenter viewModel = fragment.viewModel;
        viewModel.trackEvent("ACTIVITY_ALWAYSTOGETHER_DETAIL", "Review Activity Module Detail", "Module tap");
        // Enabled follows the checkbox, so an unchecked box turns the feature off before the share
        // call.
        viewModel.setAlwaysTogetherEnabled(checked);
        viewModel.shareAlwaysTogether();
    }
}
