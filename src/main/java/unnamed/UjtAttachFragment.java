/*
 * Waits for the tag to be attached during setup, working through OnboardingViewModel. onCreateView
 * subscribes to the model's events on the IO executor and registers the model on its event bus. It
 * then checks whether the configured device is already connected, marks the tag attached or
 * handles it at once, listens for attach events and starts the countdown for the attach
 * notification. onDestroyView2 dismisses the dialog and undoes each of these.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Set;

public final class UjtAttachFragment extends OnboardingBaseFragment {

    public UpgradeDialogView deviceHelper;
    private Subscription subscription;

    public OnboardingViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AbilityAnimationBaseBinding binding = (AbilityAnimationBaseBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_attach_ujt, viewGroup);
        binding.setViewModel(this.viewModel);
        this.subscription = this.viewModel.events.subscribeOn(AppSchedulers.ioExecutor).subscribe(new FirmwareCheckObserver(this));
        OnboardingViewModel model = this.viewModel;
        // The check stops a view created again from registering the model a second time;
        // onDestroyView2 unregisters it.
        if (!model.eventBus.isRegistered(model)) {
            model.eventBus.register(model);
        }
        model.lastAttachTime = System.currentTimeMillis();
        Set<JqDevice> devices = model.connectionManager.connectedDevices;
        JqDevice alreadyAttached = null;
        // Look for a known device at the configured address that already has a tag attached
        if (!TextUtils.isEmpty(model.arguments.address)) {
            for (JqDevice device : devices) {
                if (TextUtils.equals(device.getBleAddress(), model.arguments.address) && device.getUnattachedDevice() != null) {
                    FileLogger.logDebug(OnboardingViewModel.TAG, "UJT already Attached!");
                    alreadyAttached = device;
                    break;
                }
            }
        }
        // Stays null when no address is configured or no matching connected device is found.
        model.tag = alreadyAttached;
        FileLogger.logDebug(OnboardingViewModel.TAG, "Init # " + model.arguments);
        FileLogger.logDebug(OnboardingViewModel.TAG, "Device found # " + model.tag);
        // Setting up new gear marks the tag attached outright; otherwise a device found above is
        // treated as if an attach event had arrived for it.
        if (model.arguments.setupNewGear) {
            model.isTagAttached.set(true);
            model.statusText.set(model.getString(R.string.ujt_attach_complete));
        } else if (model.tag != null) {
            FileLogger.logDebug(OnboardingViewModel.TAG, "Tag already attached # ");
            model.handleAttachEvent(new DeviceTrigger(model.tag, new AttachEvent(true)));
        }
        model.lifecycleOwner.fetchScreenData(model.arguments.vendorId, model.arguments.productId, model.resources.getLocale(), model);
        // Kept both as model.subscription and in the list, so the loop in onDestroyView2 ends it
        // too.
        model.subscription = model.connectionManager.statusRelay.filter(GearEventFilter.attachEventFilter).subscribe(new OnboardingStepHandler(model, 1));
        model.subscriptions.add(model.subscription);
        FileLogger.logVerbose(OnboardingViewModel.TAG, "Start count down timer for attach notification");
        model.subscriptions.add(Observable2.just(Integer.valueOf(1)).take(15000L).subscribe(new OnboardingStepHandler(model, 5)));
        return binding.root;
    }

    @Override
    protected final String getStatusMessage() {
        return this.getString(R.string.ujt_attach_status);
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView2() {
        this.deviceHelper.dismissDialog();
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        OnboardingViewModel model = this.viewModel;
        if (model.eventBus.isRegistered(model)) {
            model.eventBus.unregister(model);
        }
        // Ends every subscription the model collected in onCreateView, including the attach
        // listener and the countdown.
        List subscriptions = model.subscriptions;
        int size = subscriptions.size();
        for (int i = 0; i < size; i++) {
            ((Subscription) subscriptions.get(i)).unsubscribe();
        }
        super.onDestroyView2();
    }

    @Override
    public final String getCurrentTrigger() {
        return "UJT_ATTACH_SCREEN";
    }
}
