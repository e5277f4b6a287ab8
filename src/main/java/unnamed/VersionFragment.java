/*
 * Builds the firmware version screen from a FirmwareUpdatePresenter. onCreateView registers the
 * presenter for firmware state and gear updates and picks the connected tag whose address equals
 * the argument serial. It then fills the status title and message and subscribes the screen to
 * presenter events. When the arguments flag an available update and the tag is found, the
 * presenter also subscribes to that tag's update list. onDestroyView2 reverses each registration,
 * releases the subscriptions and then completes the presenter's event stream.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Firmware version screen; may start an update right away when arguments say one is available.
 */
public final class VersionFragment extends JqBaseFragment {

	private Subscription subscription;
	public UpgradeDialogView navigator;
	public FirmwareUpdateManager tagProvider;
	public ResourceProvider dialogFactory;
	public FirmwareUpdatePresenter viewModel;

	public static VersionFragment newInstance(Bundle bundle) {
		if (bundle == null) {
			bundle = new Bundle();
		}

		VersionFragment fragment = new VersionFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		HeaderBinding2 binding = (HeaderBinding2) DataBinder.inflate(inflater, R.layout.fragment_tag_version, viewGroup);
		FirmwareUpdatePresenter viewModel = this.viewModel;
		// The check keeps a recreated view from registering the presenter a second time.
		if (!viewModel.firmwareStateHandler.isRegistered(viewModel)) {
			viewModel.firmwareStateHandler.register(viewModel);
		}

		// Stops at the first connected device whose address matches. With no match, viewModel.tag
		// is left unchanged, so it may be null or a tag found earlier.
		Iterator tagIter = viewModel.tagRepository.connectedDevices.iterator();
		while (true) {
			if (!tagIter.hasNext()) {
				break;
			}

			JqDevice currentTag = (JqDevice) tagIter.next();
			if (TextUtils.equals(currentTag.getAddress(), viewModel.arguments.tagSerialNumber)) {
				viewModel.tag = currentTag;
				break;
			}
		}

		viewModel.gear = viewModel.getGear();
		Component component = viewModel.getGear();
		// Starts from the gear revision, or the unknown-version text when there is no gear.
		StringBuilder builder = new StringBuilder(component == null ? viewModel.getString(R.string.version_unknown) : component.revision.toString());

		// The suffix needs both an available update and a gear.
		if (viewModel.arguments.isUpdateAvailable && viewModel.getGear() != null) {
			builder.append(viewModel.getString(R.string.firmware_auto_update));
		}

		viewModel.statusTitle.set(builder.toString());
		GearManager manager = viewModel.gearStore;
		manager.addGearUpdateListener(viewModel);

		if (viewModel.arguments.isUpdateAvailable) {
			JqDevice tag2 = viewModel.tag;
			if (tag2 != null) {
				// Only requested when a matching tag exists; the subscription joins the list
				// released in onDestroyView2.
				viewModel.subscriptions.add(viewModel.firmwareManager.getUpdatesList(tag2).subscribe(new UpdateStepConsumer(viewModel, 1)));
			}
		}

		FirmwareUpdateState2 updateState;
		// Without a tag the state is UNKNOWN, so isUpdating is false and the update-available
		// message is shown.
		if (viewModel.tag == null) {
			updateState = FirmwareUpdateState2.UNKNOWN;
		} else {
			updateState = viewModel.firmwareManager.getUpdateState(viewModel.tag.getAddress(), viewModel.tag.getDisplayName());
		}

		String tag = FirmwareUpdatePresenter.TAG;
		String stateVal = String.valueOf(updateState);
		int len = String.valueOf(stateVal).length();
		FileLogger.logDebug(tag, new StringBuilder(len + 14).append("currentState: ").append(stateVal).toString());

		viewModel.isUpdating.set(updateState == FirmwareUpdateState2.IN_PROGRESS);
		viewModel.statusMessage.set(viewModel.getString(updateState == FirmwareUpdateState2.IN_PROGRESS ? R.string.firmware_updating : R.string.firmware_status_update_available));
		// Kept for onDestroyView2, which null-checks it for the case where this view was never
		// created.
		this.subscription = this.viewModel.events.observeOn(Schedulers.a).subscribe(new VersionEventHandler(this));
		binding.setViewModel(this.viewModel);
		binding.mContainer.setClipToOutline(true);
		return binding.root;
	}

	/**
	 * Called by VersionEventHandler and RetryClickListener to leave the screen.
	 */
	public final void closeScreen() {
		getActivity().onBackPressed();
	}

	@Override
	protected final String getStatusMessage() {
		return getString(R.string.version_status);
	}

	@Override
	public final void onAttach(Context context) {
		FragmentInjector.inject(this);
		super.onAttach(context);
	}

	@Override
	public final void onDestroyView2() {
		if (this.subscription != null) {
			this.subscription.unsubscribe();
		}

		FirmwareUpdatePresenter viewModel = this.viewModel;
		if (viewModel.firmwareStateHandler.isRegistered(viewModel)) {
			viewModel.firmwareStateHandler.unregister(viewModel);
		}

		viewModel.gearStore.removeGearUpdateListener(viewModel);
		for (Subscription sub : viewModel.subscriptions) {
			sub.unsubscribe();
		}

		// Completed last, after the event subscription and the presenter's other subscriptions are
		// released.
		viewModel.events.complete();
		super.onDestroyView2();
	}

	@Override
	public final String getCurrentTrigger() {
		return "JACQUARD_TAG_VERSION_SCREEN";
	}
}
