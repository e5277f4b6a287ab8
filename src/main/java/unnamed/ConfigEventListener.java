/*
 * Turns each AbilityScreenState from the view model's command stream into an action on the VIP
 * configuration fragment. The switch goes by the ordinal of the state's action, so the declaration
 * order of that enum decides which branch runs. Ordinals above 9 are ignored. Most branches call
 * back into the fragment or its WhitelistViewModel, and one emits a new state onto the same
 * command stream.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.MainActivity;

public final class ConfigEventListener implements EventListener {
    public final VipConfigFragment owner;

    public ConfigEventListener(VipConfigFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object event) {
        VipConfigFragment fragment = this.owner;
        AbilityScreenState value = (AbilityScreenState) event;
        AbilityAction2 action = AbilityAction2.BACK;
        // Because this switches on the ordinal, reordering or inserting action constants shifts
        // the meaning of every case below.
        switch (value.getAction().ordinal()) {
            case 0:
                fragment.popFromBackstack2();
                return;
            case 1:
                // Contact pruning runs only while the fragment is attached.
                if (!fragment.detached) {
                    fragment.viewModel.removeMissingContacts();
                    return;
                }
                return;
            case 2:
                PermissionDialogParams2 permissionDialogParams = value.getPermissionDialogParams();
                DialogViewModel2 create = permissionDialogParams.alertDialogViewModel;
                View.OnClickListener onClickListener = permissionDialogParams.positiveListener;
                // Builds the dialog from the state's view model, its positive listener and the
                // shared default listener, then shows it at once.
                DialogHelper.createDialog(fragment.getHostContext(), create, onClickListener, SkinnedDialog.defaultListener, true).show();
                return;
            case 3:
                fragment.showNotificationDialog(value.getNotificationDialogParams().ability);
                return;
            case 4:
                fragment.unassignAbility(value.getAbilityId());
                return;
            case 5:
                ApplyParams applyParams = value.getApplyParams();

                fragment.assignAbility(applyParams.ability, applyParams.triggerEventUuid, applyParams.vipConfigurations);

                return;
            case 6:
                AssignParams config = value.getConfig();

                // A contact sync starts only when the fragment did not handle the drop and
                // showConsentIfNeeded returns true.
                if (!fragment.handleIconDrop(config.ability, config.triggerEventUuid, config.listener)) {
                    WhitelistViewModel model = fragment.viewModel;
                    if (model.showConsentIfNeeded()) {
                        model.syncContacts(true);
                        return;
                    }
                }

                return;
            case 7:
                WhitelistViewModel widget = fragment.viewModel;
                Activity activity2 = fragment.requireHostActivity();
                PermissionGate resolver4 = widget.resolver;
                // The first permission for which the activity reports that no rationale should be
                // shown triggers the error dialog and ends the branch. If every permission wants a
                // rationale, nothing happens.
                for (String permission : widget.resolver.getPermissionsForAction(widget.account.ability, widget.queryParams, false)) {
                    PermissionGate resolver2 = widget.resolver;
                    if (!activity2.shouldShowRequestPermissionRationale(permission)) {
                        //show alert
                        Observable2<AbilityScreenState> navEvents = widget.commands;
                        String kString = widget.resourceProvider.getString(R.string.permission_rationale_title);
                        CharSequence q = widget.imageLoader.getPermissionMessage(
                                widget.resolver.getPermissionsForAction(widget.account.ability, widget.queryParams, false));
                        // The message lists all of the action's permissions, not only the one that
                        // matched.
                        navEvents.emit(new NavigationShowPermissionErrorDialog(new PermissionErrorDialogParams(kString, q)));
                        return;
                    }
                }
                return;
            case 8:
                PermissionErrorDialogParams permissionErrorDialogParams = value.getPermissionErrorDialogParams();
                fragment.showPromptDialog(permissionErrorDialogParams.title, permissionErrorDialogParams.description);
                return;
            case 9:
                Bundle extras = value.getExtras();
                ((MainActivity) fragment.getHostActivity()).setFragmentByAction2("configure_ability", extras);
                return;
            default:
                break;
        }
    }
}
