/*
 * Tag settings screen that binds a TagSettingsPresenter to its layout and routes the presenter's
 * menu events to TagDetailEventHandler. It also hides or shows the forget option as the app bar
 * collapses past a threshold. onCreateView starts the presenter's tag updates, the gear listener
 * and the firmware-interruption subscription, and onDestroyView2 releases each of them. Any
 * listener or subscription added in onCreateView needs a matching release there. onAttach injects
 * the fields before super runs, and onCreateView reads viewModel without a null check.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class TagDetailFragment extends JqBaseFragment {

	static {
		TagDetailFragment.class.getSimpleName();
	}

	private final Runnable hideRunnable;
	private final Runnable showRunnable;
	private Subscription subscription;
	private OffsetChangedListener scrollListener;
	public SkinnedDialog dialog;
	public TagSettingsPresenter viewModel;
	public UpgradeDialogView navigator;

	public TagDetailFragment() {
		// hideRunnable (flag 1) sets isForgetVisible to false; showRunnable (flag 0) sets it to
		// true.
		this.hideRunnable = new ToggleRunnable(this, 1);
		this.showRunnable = new ToggleRunnable(this);
	}

	public static TagDetailFragment newInstance(Bundle bundle) {
		if (bundle == null) {
			// A null bundle becomes an empty one, so the fragment always has arguments.
			bundle = new Bundle();
		}

		TagDetailFragment fragment = new TagDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		BaseTagBinding binding = (BaseTagBinding) DataBinder.inflate(inflater, R.layout.fragment_tag_detail, viewGroup);
		// Kept so onDestroyView2 can unsubscribe the handler.
		this.subscription = this.viewModel.events.subscribe(new TagDetailEventHandler(this));
		binding.setViewModel(this.viewModel);
		TagSettingsPresenter vm = this.viewModel;
		vm.updateTag();
		vm.navigateToGearInfo();
		vm.checkFirmwareUpgrade();
		GearManager manager = vm.gearStore;
		manager.addGearUpdateListener(vm.tagListener);
		FirmwareUpdateManager manager2 = vm.firmwareManager;
		Subscription sub = manager2.updateListener.interruptions.subscribe(new FirmwareInterruptionObserver2(vm));
		// Added to the presenter's list so onDestroyView2 releases it together with the
		// presenter's other subscriptions.
		vm.subscriptions.add(sub);
		FileLogger.logDebug(TagSettingsPresenter.TAG, "Firmware interruption is subscribed.");
		binding.headerView.bringToFront();

		this.scrollListener = createCallback(785, hideRunnable, showRunnable);
		binding.appBarLayout.addOnOffsetChangedListener(this.scrollListener);
		return binding.root;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		WindowInsets insets = this.getActivity().getWindow().getDecorView().getRootWindowInsets();
		if (Build.VERSION.SDK_INT >= 28) {
			// Without insets or a display cutout the window is left as is. Otherwise the cutout
			// layout mode is changed and flag 512 is set, which onDestroyView2 clears again.
			if (insets == null || insets.getDisplayCutout() == null) return;
			this.getActivity().getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
			this.getActivity().getWindow().setFlags(512, 512);
		}
	}

	@Override
	protected final String getStatusMessage() { return this.getString(R.string.tag_detail_status); }

	@Override
	public final void onAttach(Context context) {
		FragmentInjector.inject(this);
		// Injection comes before super.onAttach, so the fields are set before any later lifecycle
		// callback reads them.
		super.onAttach(context);
	}

	@Override
	public final void onDestroyView2() {
		// Restores the soft input mode that the event handler may have switched to 5.
		this.getActivity().getWindow().setSoftInputMode(3);
		if (this.dialog != null) {
			this.dialog.dismiss();
		}

		this.getActivity().getWindow().clearFlags(512);
		// Read without a null check, so onCreateView must have run first.
		this.subscription.unsubscribe();
		TagSettingsPresenter vm = this.viewModel;
		FileLogger.logDebug(TagSettingsPresenter.TAG, "destroy # ");
		// Releases every presenter subscription, including the firmware-interruption one, and then
		// removes the gear listener added in onCreateView.
		for (Subscription sub : vm.subscriptions) {
			sub.unsubscribe();
		}

		vm.gearStore.removeGearUpdateListener(vm.tagListener);
		super.onDestroyView2();
	}

	@Override
	public final String getCurrentTrigger() { return "JACQUARD_TAG_DETAIL_SCREEN"; }
}
