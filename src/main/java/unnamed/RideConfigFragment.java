/*
 * Config screen for the ride-share ability. It fills a RideShareViewModel's observable fields from
 * resources, preferences, gesture lookups and ability lookups, then binds them into the layout.
 * onCreate2 reads the ability's configuration items to show the Lyft and Uber rows. onCreateView
 * registers the view model on the event bus and subscribes to its state stream on the UI
 * scheduler. onResume2 refreshes the installed and connected flags before checking login and
 * permissions. onDestroyView2 undoes the subscription, the event-bus registration and the package
 * receiver, and onStop2 dismisses any snackbar.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

public final class RideConfigFragment extends JqBaseFragment {
    public SkinnedDialog consentDialog;
    public RideShareViewModel viewModel;
    public UberAuthClient dataSource;
    public JacquardUtils utils;

    /**
     * Kept from onCreateView so onDestroyView2 can unsubscribe. It stays null until a view has
     * been created.
     */
    private Subscription subscription;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle b) {
        BaseAbilityAssignBinding binding = (BaseAbilityAssignBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_ride_share_config, container);

        // The check stops a recreated view from registering the same view model a second time.
        // onDestroyView2 unregisters under the same check.
        if (!viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.register(viewModel);
        }
        viewModel.titleText.set(viewModel.resourceProvider.getString(R.string.ride_config_title));
        viewModel.logoDrawable.set(viewModel.resourceProvider.getDrawable(R.drawable.ic_ride_placeholder));
        String resourceImageName = viewModel.actionArguments.gestureIcon;
        ObservableField<Drawable> observableField = viewModel.gestureDrawable;
        // An empty gestureIcon name falls back to ic_ride_default. Otherwise the name is first
        // resolved to a resource id.
        Drawable iDrawable = viewModel.resourceProvider.getDrawable(
                TextUtils.isEmpty(resourceImageName) ?
                        R.drawable.ic_ride_default : viewModel.resourceProvider.getResourceIdByName(resourceImageName));
        observableField.set(iDrawable);

        Set<String> devicePermission = viewModel.preferences.getNewAbilities();
        // A null set leaves showBadge at whatever value it already holds.
        if (devicePermission != null) {
            viewModel.showBadge.set(
                    devicePermission.contains(viewModel.actionArguments.ability));
        }

        // Looks up the SWIPE_IN gesture. If found, its icon loads asynchronously into the view
        // model through DrawableTarget, with a placeholder shown meanwhile, and a non-empty
        // display name replaces the title set above with the formatted trigger text.
        GestureOption triggerItem = viewModel.gestureMapper.findGesture("SWIPE_IN");
        if (triggerItem != null) {
            if (!TextUtils.isEmpty(triggerItem.iconName)) {
                ImageRequestBuilder requestBuilder = (ImageRequestBuilder) ImageLoader.with(viewModel.context).load(
                        triggerItem.iconName).centerCrop();
                requestBuilder = (ImageRequestBuilder) requestBuilder.placeholder(
                        R.drawable.ic_ride_placeholder);
                requestBuilder.into(new DrawableTarget(viewModel));
            }

            if (!TextUtils.isEmpty(triggerItem.displayName)) {
                String text = viewModel.resourceProvider.getFormattedString(R.string.swipe_in_trigger_text,
                        triggerItem.displayName);
                viewModel.titleText.set(text);
            }
        }

        viewModel.hintVisible.set(viewModel.showSwipeHint);
        // Observed on the UI scheduler so ActionObserver runs on the main thread. The handle is
        // kept for onDestroyView2.
        subscription = viewModel.stateSubject
                .observeOn(AppSchedulers.ui)
                .subscribe(new ActionObserver(this));
        binding.setViewModel(viewModel);
        garmentStore.onScreenView(getActivity(), "ABILITY_CONFIG_SCREEN");
        binding.scrollableHeader.rootLayout.bringToFront();
        ShakeIfEmptyRunnable shakeIfEmpty = new ShakeIfEmptyRunnable(this, binding);
        ClearTextRunnable clearText = new ClearTextRunnable(this);
        // The two runnables are handed to createTransition along with the caption and root layout.
        // The resulting listener then follows the app bar's offset changes.
        OffsetChangedListener listener = createTransition(binding.scrollableHeader.captionView,
                binding.scrollableHeader.rootLayout, shakeIfEmpty, clearText);
        binding.scrollableHeader.appBar.addOnOffsetChangedListener(listener);
        bindView(binding.rootLayout, binding.primarySwitch);
        bindView(binding.rootLayout, binding.secondarySwitch);
        bindView(binding.rootLayout, binding.uberButton);
        bindView(binding.rootLayout, binding.lyftButton);
        return binding.getRoot();
    }

    @Override
    public final void onResume2() {
        // The installed and connected flags are read again on each resume, so changes made
        // elsewhere show up when the user returns.
        viewModel.uberInstalled.set(viewModel.isAppInstalled(PackageWhitelist.uberPackageName));
        viewModel.lyftInstalled.set(viewModel.isAppInstalled(PackageWhitelist.lyftPackageName));
        viewModel.lyftEnabled.set(viewModel.preferences.isLyftConnected());
        viewModel.uberEnabled.set(viewModel.preferences.isUberConnected());
        viewModel.updateRideShareServices();
        // Ability data loads only once per view model. abilityRef stays set after the first
        // resume, so later resumes skip these lookups.
        if (viewModel.abilityRef == null) {
            viewModel.abilityRef = new AbilityRef(viewModel.actionArguments.ability);
            AbilityRef abilityRef = viewModel.abilityRef;
            if (abilityRef != null) {
                // findAbilityById must return a definition here, since its data supplies the
                // title, the description and the icon name.
                AbilityBase definition = DialogHelper.findAbilityById(abilityRef.id);
                viewModel.abilityTitle.set(definition.getAbility_data().getAbility_name());
                viewModel.abilityDescription.set(definition.getAbility_data().getDescription());
                GestureOption trigger = DialogHelper.findEntryById(viewModel.actionArguments.triggerEventUUID);
                viewModel.gestureLiveData.set(trigger);
                viewModel.iconDrawable.set(viewModel.resourceProvider.getDrawable(viewModel.resourceProvider.getResourceIdByName(
                        definition.getAbility_data().getAbility_icon())));
                // abilityAssigned records whether this ability is already mapped to the trigger
                // given in the arguments.
                viewModel.abilityAssigned.set(viewModel.abilityManager.isAbilityForTrigger(
                        viewModel.actionArguments.ability, viewModel.actionArguments.triggerEventUUID));
            }
        }
        // Lyft's login is checked before Uber's permissions. If the Lyft check fails, the Uber one
        // is skipped for this resume, but super.onResume2 still runs on both paths.
        if (viewModel.lyftEnabled.get() && viewModel.isAbilityAssigned()) {
            // Both branches set the same permission message, so when both services are enabled the
            // Uber branch writes the same text again.
            viewModel.headerMessage.set(viewModel.utils.getPermissionMessage(viewModel.abilitiesManager.getPermissionsForAction(
                    viewModel.actionArguments.ability, viewModel.connectionParams, true)));
            if (!viewModel.checkLoginState()) {
                super.onResume2();
                return;
            }
        }
        if (viewModel.uberEnabled.get() && viewModel.isAbilityAssigned()) {
            viewModel.headerMessage.set(viewModel.utils.getPermissionMessage(viewModel.abilitiesManager.getPermissionsForAction(
                    viewModel.actionArguments.ability, viewModel.connectionParams, true)));
            viewModel.ensurePermissions();
        }
        super.onResume2();
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.ride_config_status);
    }

    @Override
    public final void onAttach(final Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(final Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        // Walks the ability's config items. A value of exactly Lyft fills the assign row and Uber
        // fills the details row, each with its name and its active and inactive icon sources.
        // Other values are ignored, and a later duplicate overwrites an earlier one.
        for (MenuItem2 item : DialogHelper.findAbilityById(viewModel.actionArguments.ability)
                .getAbilityConfiguration().configItems()) {
            String value = item.itemValue();
            if ("Lyft".equals(value)) {
                viewModel.assignVisible.set(true);
                viewModel.assignTitle.set(item.itemName());
                viewModel.onLabel.set(item.activeIcon().src);
                viewModel.offLabel.set(item.inactiveIcon().src);
                continue;
            }
            if ("Uber".equals(value)) {
                viewModel.detailsVisible.set(true);
                viewModel.headerTitle.set(item.itemName());
                viewModel.activeLabel.set(item.activeIcon().src);
                viewModel.inactiveLabel.set(item.inactiveIcon().src);
            }
        }
    }

    @Override
    public final void onDestroyView2() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        if (viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.unregister(viewModel);
        }
        // Drops the view model's package receiver along with the other view-scoped hooks.
        viewModel.unregisterPackageReceiver();
        super.onDestroyView2();
    }

    @Override
    public final void onStop2() {
        releaseListener();
        super.onStop2();
    }

    public final void releaseListener() {
        // When triggerRegistry is null, nothing is dismissed.
        if (triggerRegistry != null) {
            triggerRegistry.dismissSnackBar(getView());
        }
    }

    @Override
    public final View getRootView2() {
        return getView();
    }

    @Override
    public final String getCurrentTrigger() {
        return "CFG_RIDEISHERE_SCREEN";
    }
}
