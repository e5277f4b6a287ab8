/*
 * Fragment for the always-together detail screen, backed by an AlwaysTogetherViewModel. J inflates
 * the layout, binds and registers the view model with its tracker, sets the title, logs a view
 * event, refreshes, and subscribes a NavigationEventHandler to the view model's navigation events.
 * k releases the subscription and the tracker registration in reverse. aa checks whether the
 * always-together action is configured in the registrar. If it is not, it emits a primer
 * navigation once; if it is, it may ask once for location services. viewModel and utils are not
 * assigned in this class; i passes the fragment to FragmentInjector.inject before the superclass
 * attach code runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.JQAbilityApplication;

public final class AlwaysTogetherDetailFragment extends JqBaseFragment {
    public static final String TAG = AlwaysTogetherDetailFragment.class.getSimpleName();
    public JacquardUtils utils;
    public AlwaysTogetherViewModel viewModel;
    public SkinnedDialog dialog;

    private Subscription subscription;

    /**
     * A null bundle is replaced by an empty one, so the fragment always carries an arguments
     * bundle.
     */
    public static AlwaysTogetherDetailFragment newInstance(Bundle bundle) {
        Bundle bundle2 = bundle;

        if (bundle == null) {
            bundle2 = new Bundle();
        }
        AlwaysTogetherDetailFragment alwaysTogetherDetailFragment = new AlwaysTogetherDetailFragment();
        alwaysTogetherDetailFragment.setArguments(bundle2);
        return alwaysTogetherDetailFragment;
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AbilityDetailBinding3 binding = (AbilityDetailBinding3) DataBinder.inflate(inflater, R.layout.fragment_always_together_details, container);

        binding.setViewModel(this.viewModel);
        AlwaysTogetherViewModel viewModel = this.viewModel;
        // The guard keeps a second inflate from registering the same view model twice.
        if (!viewModel.tracker.isRegistered(viewModel)) {
            viewModel.tracker.register(viewModel);
        }
        viewModel.titleText.e(viewModel.resources.getString(R.string.always_together_detail_title));
        viewModel.logEvent("Ability_always_together_viewed", "", null);
        viewModel.refresh();

        // The subscription is stored for k, so k expects J to have run first.
        this.subscription = this.viewModel.navigationEvents.subscribe(new NavigationEventHandler(this));
        setBackgroundFromArgs2();
        return binding.root;
    }

    @Override
    public final void aa() {
        AlwaysTogetherViewModel viewModel = this.viewModel;
        // False means the action is not yet configured, which sends control to the permission
        // branches below.
        boolean isFlagEnabled = viewModel.registrar.isConfigured("JQ_COMM_ALWAYS_TOGETHER", null, false);
        // isPermissionPending lets the primer appear once: the first unconfigured call sets it and
        // emits ShowPrimerNavigation, and later unconfigured calls only update the progress text.
        if (!viewModel.isPermissionPending){
            if (!isFlagEnabled) {
                viewModel.isPermissionPending = true;
                viewModel.navigationEvents.emit(ShowPrimerNavigation.INSTANCE);
                viewModel.progressText.e(viewModel.dialogFactory.getLocationPermissionMessage(viewModel.registrar.getRequiredPermissions("JQ_COMM_ALWAYS_TOGETHER")));
                super.aa();
                return;
            }
        }else if (!isFlagEnabled){
            viewModel.progressText.e(viewModel.dialogFactory.getLocationPermissionMessage(viewModel.registrar.getRequiredPermissions("JQ_COMM_ALWAYS_TOGETHER")));
            super.aa();
            return;
        }

        // Reached only when the action is configured. isDialogShown limits the location dialog to
        // one emission while location services are off.
        boolean locationPermission = LocationUtil.isLocationEnabled(JQAbilityApplication.appContext);
        if (!viewModel.isDialogShown && !locationPermission) {
            viewModel.isDialogShown = true;
            viewModel.navigationEvents.emit(ShowLocationPermissionDialogNavigation.INSTANCE);
        }
        // Every path sets the same required-permission message before calling super.aa.
        viewModel.progressText.e(viewModel.dialogFactory.getLocationPermissionMessage(viewModel.registrar.getRequiredPermissions("JQ_COMM_ALWAYS_TOGETHER")));
        super.aa();
    }

    @Override
    public final String getCurrentTrigger() {
        return "ReflectAlwaysTogetherDetail";
    }

    @Override
    protected final String getStatusMessage(){
        String startTogetherTitle = getString(R.string.always_together_status);
        return startTogetherTitle;
    }

    @Override
    public final void i(Context context) {
        FragmentInjector.inject(this);
        super.i(context);
    }

    @Override
    public final void k() {
        // Navigation events are cut off first, then the tracker registration and the view model's
        // own subscription, which may be null, are released.
        this.subscription.unsubscribe();
        AlwaysTogetherViewModel viewModel = this.viewModel;
        if (viewModel.tracker.isRegistered(viewModel)) {
            viewModel.tracker.unregister(viewModel);
        }
        Subscription viewModelSubscription = viewModel.subscription;
        if (viewModelSubscription != null) {
            viewModelSubscription.unsubscribe();
        }
        super.k();
    }
}
