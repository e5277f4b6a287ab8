/*
 * Dispatches each ScreenState3 to CallsTextFragment by the ordinal of its type: back navigation,
 * unassigning, assigning, saving configurations, opening the configure screen and showing several
 * dialogs. Unknown ordinals do nothing, and each branch reads only the params that belong to it.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

/**
 * Handles the navigation events of {@link CallsTextFragment} by their ordinal.
 */
public final class SetupEventListener implements EventListener {

    public final CallsTextFragment fragment;

    public SetupEventListener(CallsTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ScreenState3 state = (ScreenState3) o;

        // Ordinals follow the enum's declaration order, so reordering its constants changes which
        // branch runs.
        switch (state.getType().ordinal()) {
            case 0:
                fragment.popFromBackstack2();
                break;

            case 1:
                // The state's title is passed as the value to unassign.
                fragment.unassignAbility(state.getTitle());
                break;

            case 2:
                AssignParams5 assignParams = state.getAssignParams();
                // When handleIconDrop shows no dialog, the view model goes on as the dialog's
                // confirmation would.
                if (!fragment.handleIconDrop(
                        assignParams.ability, assignParams.triggerEventUuid, assignParams.listener)) {
                    fragment.viewModel.refreshIfReady();
                }
                break;

            case 3:
                AssignParams5 params4 = state.getUnassignParams();
                fragment.assignAbility(params4.ability, params4.triggerEventUuid, params4.configurations);
                break;

            case 4:
                AssignParams5 saveParams = state.getSaveConfigParams();
                // Saves straight through AbilityConfigRepository, not through the fragment.
                AbilityConfigRepository.assignAbility(saveParams.ability, saveParams.triggerEventUuid, saveParams.configurations);
                break;

            case 5:
                MainActivity mainActivity = (MainActivity) fragment.getHostActivity();
                // With no host activity, the configure screen is not opened.
                if (mainActivity != null) {
                    mainActivity.setFragmentByAction2("configure_ability", state.getBundle());
                }
                break;

            case 6:
                fragment.showNotificationDialog(state.getAbilityId());
                break;

            case 7:
                DialogParams params = state.getDialogParams();
                // A dialog is created only when none is held or the held one is hidden, so
                // repeated events never stack dialogs; the new dialog replaces the stored
                // reference.
                if (fragment.dialog == null || !fragment.dialog.isShowing()) {
                    fragment.dialog = DialogHelper.createDialog(
                            fragment.getContext(),
                            params.viewModel,
                            params.clickListener,
                            SkinnedDialog.defaultListener, true);
                    fragment.dialog.show();
                }
                break;

            case 8:
                fragment.showConfirmDialog(state.getClickListener());
                break;

            case 9:
                // Title and message both come from the error dialog params.
                fragment.showPromptDialog(state.getErrorDialogParams().title, state.getErrorDialogParams().message);
                break;

            default:
                break;
        }
    }
}
