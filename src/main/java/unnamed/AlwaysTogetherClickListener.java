/*
 * Click handler for two always-together dialog buttons, picked by actionType: 0 removes the active
 * gear's entry from alwaysTogetherStore and navigates back, and any other value opens the app's
 * settings screen.
 */
package unnamed;

import android.view.View;

public final class AlwaysTogetherClickListener implements View.OnClickListener {
    private int actionType;
    public final AlwaysTogetherDetailFragment fragment;

    /**
     * actionType keeps its default of 0 here, so a click deletes; NavigationEventHandler uses this
     * form for the confirmation dialog.
     */
    public AlwaysTogetherClickListener(AlwaysTogetherDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * NavigationEventHandler passes 1, which reaches the default branch and opens app settings.
     */
    public AlwaysTogetherClickListener(AlwaysTogetherDetailFragment alwaysTogetherFragment, int actionType){
        this.actionType = actionType;
        this.fragment = alwaysTogetherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                AlwaysTogetherViewModel viewModel = this.fragment.viewModel;
                // The active gear's rows are removed and back navigation is posted only after the
                // deletion event has been logged.
                viewModel.logEvent("Ability_always_together_viewed", "", "Deleted");
                viewModel.alwaysTogetherStore.remove(viewModel.accountStore.getActiveGearSerialNumber());
                viewModel.navigationEvents.emit(BackNavigation2.INSTANCE);
                return;
            default:
                AlwaysTogetherDetailFragment fragment = this.fragment;
                fragment.startActivity(fragment.utils.getAppSettingsIntent());
                return;
        }
    }
}
