/*
 * Turns AbilityCommand events from BriefingFragment's commandRelay into fragment actions: going
 * back, popping the back stack, assigning or unassigning an ability, or showing an assistant
 * dialog. Whether the app is installed decides the dialog's layout and its positive action. When
 * the app is installed, the params' own listener is used; otherwise ActionClickListener5 launches
 * the params' intent.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public final class NavigationEventHandler2 implements EventListener {
    public final BriefingFragment fragment;

    public NavigationEventHandler2(BriefingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object event) {
        BriefingFragment fragment = this.fragment;
        // Any event that is not an AbilityCommand throws ClassCastException here.
        AbilityCommand command = (AbilityCommand) event;
        // Cases follow the declaration order of the command's action type.
        switch (command.getActionType().ordinal()) {
            case 0: {
                fragment.getActivity().onBackPressed();
                return;
            }
            case 1: {
                fragment.popFromBackstack2();
                return;
            }
            case 4: {
                AssignAndPopBackParams assignAndPop = command.getAssignAndPopBackParams();
                // Same call as case 2, except that the final flag is false.
                fragment.assignAbilityImpl(assignAndPop.abilityId, assignAndPop.triggerUUID, null, false);
                return;
            }
            case 3: {
                fragment.unassignAbility(command.getAbilityName());
                return;
            }
            case 2: {
                AssignParams8 assign = command.getAssignParams();
                fragment.assignAbilityImpl(assign.abilityId, assign.triggerUUID, null, true);
                return;
            }
            case 5: {
                AssistantDialogParams assistant = command.getAssistantDialogParams();
                boolean isInstalled = assistant.isAppInstalled;
                int layoutId = isInstalled ? R.layout.bixby_dialog : R.layout.google_assistant_dialog;
                String positiveLabel = assistant.positiveLabel;
                String negativeLabel = assistant.negativeLabel;
                View.OnClickListener positiveOnClickListener = isInstalled ? assistant.positiveOnClickListener : new ActionClickListener5(fragment, assistant);
                SkinnedDialog dialog = new SkinnedDialog(fragment.getActivity());
                Window window = dialog.getWindow();

                // getWindow can return null, so the background is replaced only when a window
                // exists.
                if (window != null) {
                    Window s = dialog.getWindow();
                    // Color 0 is fully transparent, so the content layout alone defines the
                    // dialog's look.
                    s.setBackgroundDrawable(new ColorDrawable(0));
                }

                dialog.setContentView(layoutId);
                // The negative button always uses the shared DialogClickListener.ACTION_11,
                // whatever the install state.
                dialog.setNegativeButton(negativeLabel, DialogClickListener.ACTION_11);
                dialog.setPositiveButton(positiveLabel, positiveOnClickListener);
                dialog.show();
                return;
            }
            // Any other action type is ignored.
            default: {
            }
        }
    }
}
