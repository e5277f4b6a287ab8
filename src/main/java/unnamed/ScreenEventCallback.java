package unnamed;

import android.os.Bundle;

/**
 * Dispatches an AssignEvent by its action's ordinal.
 */
public final class ScreenEventCallback implements EventListener {
    public final MusicControlFragment fragment;

    public ScreenEventCallback(MusicControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object value) {
        final MusicControlFragment owner = this.fragment;
        AssignEvent event = (AssignEvent) value;
        // The cases match on ordinals, so reordering the action enum's constants changes which
        // branch runs.
        switch (event.getAction().ordinal()) {
            case 0:
                final AbilityParams2 params = event.getAbilityParams();
                AudioEducationHelper helper = owner.presenter;
                String abilityId = params.abilityId;
                PendingAction pendingAction = new PendingAction(owner, params);

                int messageId;
                String helpUrl;
                int titleId;
                // Leaving this block by break education keeps the dialog ids just set. Falling
                // through navigates at once and ends the case.
                education:
                {
                    // A primary audio ability that needs no education skips the secondary check
                    // and navigates directly.
                    if (helper.isSkipTrack(abilityId)) {
                        if (helper.shouldShowMessage(abilityId)) {
                            titleId = 2131886274;
                            messageId = 2131886275;
                            helpUrl = "https://support.example/answer/7508090";
                            break education;
                        }
                    } else if (helper.isSpeakTrack(abilityId) && helper.shouldShowMessage(abilityId)) {
                        titleId = 2131886272;
                        messageId = 2131886273;
                        helpUrl = "https://support.example/answer/7501396";
                        break education;
                    }

                    owner.navigateTo(params);
                    break;
                }

                // If the dialog is not shown, navigation happens now. PendingAction holds the same
                // navigation for the dialog's use.
                if (!helper.showEducationDialog(titleId, messageId, abilityId, helpUrl, pendingAction)) {
                    owner.navigateTo(params);
                }
                break;
            case 1:
                AbilityAssignViewState viewState = event.getSource();
                Bundle bundle = new Bundle();
                // The dialog id comes from maxProgress and the focus view id from progressValue.
                bundle.putInt("dialogId", viewState.maxProgress.a.intValue());
                AlertDialogArgs.putTitle(viewState.title.a, bundle);
                bundle.putInt("messageId", viewState.iconResource.a.intValue());
                AlertDialogArgs.putCancelable(viewState.isVisible.a.booleanValue(), bundle);
                bundle.putCharSequence("message", viewState.subtitle.a);
                bundle.putString("linkedText", viewState.message.a);
                AlertDialogArgs.putPositiveText(viewState.buttonText.a, bundle);
                // Defaults are applied after the earlier setters and before the selected item.
                AlertDialogArgs.putDefaultStyle(bundle);
                AlertDialogArgs.putCallback(viewState.selectedItem.a, bundle);
                AlertDialogFragment dialog = AlertDialogArgs.create(bundle);
                dialog.focusViewId = viewState.progressValue.a.intValue();
                AlertDialogFragment.showDialog(owner, dialog);
                break;
            case 2:
                owner.showNotificationDialog(event.getAbilityId());
                break;
            case 3:
                owner.unassignAbility(event.getTriggerUuid());
                break;
            case 4:
                event.getAssignParams();
                owner.viewModel.requestUnassign();
                break;
            case 5:
                owner.popFromBackstack2();
                break;
            case 6:
                owner.hideKeyboard(owner.Q, false);
                break;
            default:
                break;
        }

    }

}
