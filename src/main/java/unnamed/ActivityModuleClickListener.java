/*
 * Handles the retry button of the activity-module dialog: after logging a module-tap event, it
 * stores the dialog check box's state as the account's always-together geofence setting and
 * refreshes the view model.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class ActivityModuleClickListener implements View.OnClickListener {
    public final SkinnedDialog dialog;
    public final AlwaysTogetherDetailFragment fragment;

    public ActivityModuleClickListener(AlwaysTogetherDetailFragment alwaysTogetherFragment, SkinnedDialog skinnedDialog) {
        this.fragment = alwaysTogetherFragment;
        this.dialog = skinnedDialog;
    }

    @Override
    public final void onClick(View view) {
        AlwaysTogetherDetailFragment fragment = this.fragment;
        // The check box comes from the dialog given at construction, so the listener must be built
        // with the dialog it serves.
        CheckBox checkBox = (CheckBox) this.dialog.findViewById(R.id.check_box);

        AlwaysTogetherViewModel viewModel = fragment.viewModel;
        boolean checked = checkBox.isChecked();
        viewModel.logEvent("ACTIVITY_ALWAYSTOGETHER_DETAIL", "Review Activity Module Detail", "Module tap");
        viewModel.accountStore.setAlwaysTogetherGeofencesEnabled(checked);
        viewModel.refresh();
    }
}
