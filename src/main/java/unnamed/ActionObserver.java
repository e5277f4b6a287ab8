/*
 * Reacts to each view state emitted for the ride configuration screen by running one action on the
 * fragment it holds. The ordinal of the state's action picks one of twelve branches: confirmation
 * and message dialogs, ability assign and unassign, back navigation, listener release, a
 * permission-settings dialog, login, navigation to service connection, and token saving. Unknown
 * ordinals are ignored. Every branch returns at once, so each event runs at most one action.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.os.Bundle;

import com.google.jacquard.app.MainActivity;

public final class ActionObserver implements EventListener {

	public final RideConfigFragment fragment;

	@Override
	public final void onEvent(Object obj) {
		RideConfigFragment rideConfigFragment = this.fragment;
		ViewState viewState = (ViewState) obj;
		ScreenAction2 screenAction2 = ScreenAction2.SHOW_CONFIRMATION_DIALOG;
		// Dispatch is by enum ordinal, so reordering the action type's constants changes which
		// branch runs.
		switch (viewState.getAction().ordinal()) {
			case 0:
				ConfirmationDialogParams confirmationDialogParams = viewState.confirmationParams();
				DialogHelper.createDialog(rideConfigFragment.requireContext(), confirmationDialogParams.confirmationDialogViewModel,
						confirmationDialogParams.positiveOnClickListener, confirmationDialogParams.negativeOnClickListener, true).show();
				return;
			case 1:
				rideConfigFragment.showMessageDialog(viewState.message());
				return;
			case 2:
				rideConfigFragment.unassignAbility(viewState.subtitle());
				return;
			case 3:
				AssignParams assignParams3 = viewState.assignParams();
				DialogButtonListener2 newHandler = new DialogButtonListener2(rideConfigFragment);
					// An unhandled icon drop goes on with the assignment at once.
				if (!rideConfigFragment
						.handleIconDrop(assignParams3.ability, assignParams3.triggerEventUUID, newHandler)) {
					rideConfigFragment.viewModel.assignAbility();
					return;
				}
				return;
			case 4:
				rideConfigFragment.popFromBackstack2();
				return;
			case 5:
				rideConfigFragment.releaseListener();
				return;
			case 6:
				String rideServiceName = viewState.ability();
				// A permission-settings dialog is built only when none is showing, so repeated
				// states do not stack dialogs. The dialog stored in consentDialog is what this
				// check reads next time.
				if (rideConfigFragment.consentDialog == null || !rideConfigFragment.consentDialog.isShowing()) {
					RetryClickListener2 retryClickListener = new RetryClickListener2(rideConfigFragment);
					SkinnedDialog createDialog = DialogHelper.createDialog(rideConfigFragment.requireContext(), rideConfigFragment.utils.createPermissionSettingsDialogInfo(rideServiceName), retryClickListener, SkinnedDialog.defaultListener, true);
					rideConfigFragment.consentDialog = createDialog;
					createDialog.show();
					return;
				}
				return;
			case 7:
				AbilityParams abilityParams = viewState.configurationParams();
				String ability = abilityParams.ability;
				String triggerEventUUID = abilityParams.triggerEventUUID;
				ImmutableList immutableList = abilityParams.configurations;
				String str = AbilityConfigRepository.TAG;
				// Passes the ability, trigger and configuration list straight to the repository's
				// static assign, without going through the fragment.
				AbilityConfigRepository.assignAbility(ability, triggerEventUUID, immutableList);
				return;
			case 8:
				// Starts the ride-service login with the host activity; AccessResultCallback
				// receives the outcome and enables the service only on success.
				rideConfigFragment.dataSource.login(
						rideConfigFragment.getActivity(),
						new AccessResultCallback(rideConfigFragment)
				);
				return;
			case 9:
				String rideService = viewState.triggerEventUUID();
				Bundle bundle = new Bundle();
				// The state's trigger-event UUID is passed under the key rideservice when the
				// activity switches to the connect_ride_service screen.
				bundle.putString("rideservice", rideService);
				((MainActivity) rideConfigFragment.mainActivity).setFragmentByAction2("connect_ride_service", bundle);
				return;
			case 10:
				AbilityParams abilityParams2 = viewState.abilityParams();
				rideConfigFragment.assignAbility(abilityParams2.ability, abilityParams2.triggerEventUUID, abilityParams2.configurations);
				return;
			case 11:
				rideConfigFragment.saveUberAccessToken(viewState.accessToken());
				return;
			default:
		}
	}

	public ActionObserver(RideConfigFragment rideConfigFragment) {
		this.fragment = rideConfigFragment;
	}
}
