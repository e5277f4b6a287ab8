/*
 * Turns tag list events into navigation: open a tag's detail screen, start setup, reconnect a tag,
 * confirm unpairing, or go back.
 */
package unnamed;

import android.os.Bundle;

import com.google.jacquard.app.activities.SystemMenuActivity;

/**
 * Dispatches tag list events by enum ordinal, so the order of TagNavigationKind's values matters.
 */
public final class TagScreenEventHandler implements EventListener {

	public final TagListFragment screen;

	@Override
	public final void onEvent(Object eventObj) {
		TagListFragment screen = this.screen;
		NavigationBase event = (NavigationBase) eventObj;
		TagNavigationKind launchTag = TagNavigationKind.LAUNCH_TAG_DETAILS;

		switch (event.type().ordinal()) {
			case 0:
				TagData tag = event.tagDetailsParams().tag;
				// The serial is written into the list fragment's own arguments bundle, and that
				// bundle is what gets passed on, so the key stays set there afterwards.
				Bundle eventBundle = screen.arguments;
				eventBundle.putString("serialNumber", tag.serial);
				((SystemMenuActivity) screen.getActivity()).navigateTo("system_menu_tag_detail_screen", eventBundle);
				return;
			case 1:
				OnboardingNavigator.openSetupWithBundle(screen, screen.arguments);
				return;
			case 2:
				OnboardingNavigator.openReconnectSnaptag(screen.getContext());
				return;
			case 3:
				DialogViewModel2 dialog = event.forgetTagParams().dialog;
				// Confirming unpairs through UnpairTagClickListener; the other action uses
				// SkinnedDialog's default listener.
				DialogHelper.createDialog(screen.getContext(), dialog, new UnpairTagClickListener(screen), SkinnedDialog.defaultListener, false).show();
				return;
			case 4:
				screen.getActivity().onBackPressed();
		}
	}

	public TagScreenEventHandler(TagListFragment fragment) {
		this.screen = fragment;
	}
}
