/*
 * Configuration screen for a places ability that needs location permission and location settings
 * before it is assigned. onCreateView reads ACTION, GARMENT_SERIAL and TRIGGER_UUID from the
 * arguments, subscribes PlacesEventHandler to the view model's events and fills the view model. If
 * the ability is already assigned, it also emits a location permission check. showDialogIfNeeded
 * and showHelpIfNeeded each prompt at most once until restart clears their flags, and restart
 * assigns the ability when the checks pass. onDestroyView2 unregisters the view model and ends the
 * subscription.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

public final class PlacesFragment extends JqBaseFragment {

    private static final String TAG = PlacesFragment.class.getSimpleName();
    /**
     * The last confirmation dialog built by PlacesEventHandler, kept so a second one is not shown
     * over it.
     */
    public SkinnedDialog dialog;
    public String action;
    public TagAssignmentViewModel viewModel;
    private String triggerUuid;
    public JacquardUtils binding;
    /**
     * Set once the permission prompt or the location help has been shown; restart clears both
     * flags.
     */
    private boolean dialogShown = false;
    private boolean helpShown = false;
    private Subscription subscription;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = arguments;
        action = args.getString("ACTION");
        String deviceAddress = args.getString("GARMENT_SERIAL");
        triggerUuid = args.getString("TRIGGER_UUID");
        // If any of the three values is missing, no view is inflated and onCreateView returns
        // null.
        if (action == null
                || deviceAddress == null
                || triggerUuid == null) {
            FileLogger.logError(TAG, "Fragment started without ability, trigger, or garment uuid");
            return null;
        }

        CoordinatorBindingBase2 placesBinding = (CoordinatorBindingBase2) DataBinder.inflate(inflater, R.layout.fragment_places_config, container);
        subscription = viewModel.events
                .subscribe(new PlacesEventHandler(this));
        TagAssignmentViewModel viewModel = this.viewModel;
        if (!viewModel.locationProvider.isRegistered(viewModel)) {
            viewModel.locationProvider.register(viewModel);
        }
        AbilityBase ability = DialogHelper.findAbilityById(viewModel.arguments.abilityId);
        Set<String> assignedAbilities = viewModel.gateway.getNewAbilities();
        // isActive is left unchanged when the gateway returns null.
        if (assignedAbilities != null) {
            viewModel.isActive.set(assignedAbilities.contains(viewModel.arguments.abilityId));
        }
        viewModel.abilityName.set(ability.getAbility_data().getAbility_name());
        viewModel.abilityDescription.set(ability.getAbility_data().getDescription());
        viewModel.gestureLiveData.set(DialogHelper.findEntryById(viewModel.arguments.triggerEventUuid));
        viewModel.tipsTitle.set(viewModel.resources.getText(R.string.tips_title).toString());
        viewModel.proTips.set(viewModel.dialogFactory.firstOrEmpty(ability.getAbility_data().getProTips()));
        viewModel.isAssigned.set(viewModel.analytics.isAbilityForTrigger(viewModel.arguments.abilityId, viewModel.arguments.triggerEventUuid));
        // Joins the name and the description with a comma, giving "<name>,<description>".
        viewModel.title.set(viewModel.abilityName.value + "," + viewModel.abilityDescription.value);
        viewModel.subtitle.set(viewModel.resources.getString(R.string.tips_description) + "," + viewModel.proTips.value);
        if (viewModel.isAssigned.value) {
            // An ability that is already assigned has its location permission checked again when
            // the view opens.
            viewModel.events.emit(NavigationVerifyLocationPermission.INSTANCE);
        }
        placesBinding.setViewModel(this.viewModel);
        return placesBinding.root;
    }


    public final boolean showHelpIfNeeded() {
        boolean locationEnabled = LocationUtil.isLocationEnabled(super.getContext());
        // Prompts only the first time location is found off. Returns true when location is on or
        // the prompt was already shown, and false right after prompting.
        if (!helpShown && !locationEnabled) {
            helpShown = true;
            // Passes request code 1 and holds the activity only through a WeakReference.
            LocationHelper.requestLocationSettings(new WeakReference<>(super.getActivity()), 1, null);
            return false;
        }
        return true;
    }

    public final boolean showDialogIfNeeded() {
        HashMap<String, Object> errors = new HashMap<>();
        androidx.fragment.app.FragmentActivity activity = super.getActivity();
        String action = getAction();
        boolean isDisplayed = false;
        // This first call only checks, with the last flag false. The second call below, with the
        // flag true, runs only once until restart.
        boolean permitted = PermissionHelper.isPermitted(activity, action, errors, false);
        if (!dialogShown && !permitted) {
            dialogShown = true;
            PermissionHelper.isPermitted(getActivity(), getAction(), errors, true);
        } else {
            isDisplayed = true;
        }
        // When permitted, the result comes from the location check. Otherwise it is false right
        // after the first prompt and true on later calls.
        if (permitted) {
            return showHelpIfNeeded();
        }

        return isDisplayed;
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        viewModel.updateLocation();
    }


    @Override
    protected final String getStatusMessage() {
        String question = getString(R.string.location_tag_question);
        return question + " " + getString(R.string.double_tap_to_config);
    }

    private String getAction() {
        Bundle args = arguments;
        if (args != null) {
            return args.getString("ACTION");
        }
        return null;
    }

    @Override
    public final View getRootView2() {
        View rootView = this.getView();
        // getClass throws NullPointerException when the fragment has no view, before findViewById
        // is reached.
        rootView.getClass();
        return rootView.findViewById(R.id.rl_places);
    }

    @Override
    public final String getCurrentTrigger() {
        return "CFG_PLACES_SCREEN";
    }


    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView2() {
        TagAssignmentViewModel viewModel = this.viewModel;
        if (viewModel.locationProvider.isRegistered(viewModel)) {
            viewModel.locationProvider.unregister(viewModel);
        }

        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        super.onDestroyView2();
    }

    public final void restart() {
        // Both flags are cleared so the checks can prompt again.
        dialogShown = false;
        helpShown = false;
        // The ability is assigned, with the final flag true, only when showDialogIfNeeded returns
        // true.
        if (showDialogIfNeeded()) {
            assignAbilityImpl(action, triggerUuid, null, true);
        }
    }
}
