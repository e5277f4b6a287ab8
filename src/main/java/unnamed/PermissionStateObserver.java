/*
 * Carries out each permission-flow action emitted by the remote camera view model on its
 * configuration fragment. The action's ordinal selects one of six branches: an allow-access
 * dialog, a settings dialog, popping the back stack, unassigning, or one of two assign calls.
 * Other ordinals are ignored, and each branch returns after a single action.
 */
package unnamed;

import java.util.List;

public final class PermissionStateObserver implements EventListener {

	public final RemoteCameraConfigFragment fragment;

	@Override
	public final void onEvent(Object obj) {
		RemoteCameraConfigFragment fragment = this.fragment;
		PermissionFlowAction permissionFlowAction = (PermissionFlowAction) obj;
		AbilityAssignAction showAllowAccessDialog = AbilityAssignAction.SHOW_ALLOW_ACCESS_DIALOG;
		// Dispatch is by enum ordinal, so the branch order follows the declaration order of the
		// action type.
		switch (permissionFlowAction.getAction().ordinal()) {
			case 0:
				ShowAllowAccessDialogParams params = permissionFlowAction.getShowAllowAccessDialogParams();
				fragment.showConfirmDialog(params.confirmationDialogViewModel, params.positiveOnClickListener);
				return;

			case 1:
				// Shows the settings dialog at most once, for the first permission whose rationale
				// the activity says not to show. If every permission wants a rationale, nothing is
				// shown.
				PermissionDialogParams permissionDialogParams = permissionFlowAction.getPermissionDialogParams();
				List permissions = permissionDialogParams.permissions;
				int size = permissions.size();
				int i = 0;
				while (i < size) {
					String permission = (String) permissions.get(i);
					i++;
					if (!fragment.getActivity().shouldShowRequestPermissionRationale(permission)) {
						fragment.showConfirmDialog(permissionDialogParams.confirmationDialogViewModel,
								new PermissionRationaleClickListener(fragment, permissionDialogParams));
						return;
					}
				}
				return;

			case 2:
				fragment.popFromBackstack2();
				return;

			case 3:
				fragment.unassignAbility(permissionFlowAction.getTriggerUUID());
				return;

			case 4:
				AssignParams6 assignParams = permissionFlowAction.getAssignParams();
				// Both assign branches pass null configurations and differ only in the last
				// argument, false here and true in the next branch.
				fragment.assignAbilityImpl(assignParams.abilityId, assignParams.triggerUUID, null, false);
				return;

			case 5:
				AssignAndPopBackParams assignAndPopBackParams = permissionFlowAction.getAssignAndPopBackParams();
				fragment.assignAbilityImpl(assignAndPopBackParams.abilityId, assignAndPopBackParams.triggerUUID, null, true);
				return;

			default:
				return;
		}
	}

	public PermissionStateObserver(RemoteCameraConfigFragment remoteCameraConfigFragment) {
		this.fragment = remoteCameraConfigFragment;
	}
}
