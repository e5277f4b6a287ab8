/*
 * Maps firmware-update view states to screen actions by destination ordinal. The actions are:
 * close the screen, show the interrupted-update message with a retry button, show a generic
 * dialog, or pass the state's message to the update screen.
 */
package unnamed;

public final class VersionEventHandler implements EventListener {

	public final VersionFragment screen;

	@Override
	public final void onEvent(Object stateObj) {
		VersionFragment screen = this.screen;
		FirmwareUpdateViewState state = (FirmwareUpdateViewState) stateObj;
		FirmwareUpdateDestination backKey = FirmwareUpdateDestination.BACK;

		switch (state.getDestination().ordinal()) {
			case 0:
				screen.closeScreen();
				return;
			case 1:
				RetryClickListener retryListener = new RetryClickListener(screen);
				// The retry listener dismisses this dialog and then closes the screen.
				screen.navigator.showMessageDialog(screen.getContext(), retryListener, screen.dialogFactory.getString(R.string.update_interrupted_message));
				return;
			case 2:
				DialogViewModel2 dialog = state.getDialog();
				DialogHelper.createDialog(screen.getContext(), dialog, SkinnedDialog.defaultListener, null, false).show();
				return;
			case 3:
				screen.tagProvider.showUpdateScreen(state.getMessage());
		}
	}

	public VersionEventHandler(VersionFragment fragment) {
		this.screen = fragment;
	}
}
