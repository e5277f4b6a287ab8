/*
 * Configuration screen for a find-garment ability, driven by the TilePresenter held in viewModel.
 * onCreateView registers the presenter on its event bus and gear manager, fills its fields from
 * the ability's config items and any saved recipe, and subscribes ConfigEventHandler to
 * screenStates on the main thread. That handler calls back into showDialog, saveTriggers,
 * ensureLocation and the other public methods here. onDestroyView2 undoes those registrations and
 * subscriptions, and disables the tile if the ability ended unassigned. The fetching and
 * dialogShown flags limit the permission and location prompts to one each until saveTriggers
 * resets them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FindGarmentConfigFragment extends JqBaseFragment {


    /**
     * Set once the location-settings request has been shown; only saveTriggers resets it.
     */
    private boolean dialogShown;
    @FieldBinding
    private Dialog dialog;
    public TilePresenter viewModel;
    /**
     * Set once permissions have been requested; only saveTriggers resets it.
     */
    private boolean fetching = false;
    public String action;
    public String triggerUuid;
    /**
     * The screenStates subscription, which onDestroyView2 unsubscribes first.
     */
    private Subscription subscription;
    private final Runnable onSuccess = new LabelUpdateRunnable(this, 1);
    private final Runnable onFailure = new LabelUpdateRunnable(this);

    static {
        FindGarmentConfigFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final ToolbarPanelsBinding dataBinding = (ToolbarPanelsBinding) BindingInflater.inflate(inflater, R.layout.fragment_find_my_garment_config_v2, container);
        action = getArguments().getString("ACTION");
        triggerUuid = getArguments().getString("TRIGGER_UUID");

        final TilePresenter viewModel = this.viewModel;

        // The guard prevents a second registration when the view is recreated while the presenter
        // is still registered.
        if (!viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.register(viewModel);
        }

        // The ability id and trigger come from the presenter's arguments, not from the action and
        // triggerUuid read above.
        final AbilityBase ability = DialogHelper.findAbilityById(viewModel.arguments.abilityId);
        viewModel.title.set(ability.getAbility_data().getAbility_name());
        viewModel.text.set(ability.getAbility_data().getDescription());
        viewModel.abilityAssigned.set(viewModel.abilityManager.isAbilityForTrigger(viewModel.arguments.abilityId, viewModel.arguments.triggerEventUuid));
        List<MenuItem2> list = ability.getAbilityConfiguration().configItems();
        // The open-tile-app option shows only when the ability has more than one config item.
        viewModel.showOpenTileApp.set(list.size() > 1);
        for (MenuItem2 item : list) {
            String value = item.itemValue();
            // The Phone_Notifications item turns communityFindEnabled on by default; a saved
            // recipe below can override it.
            if ("Phone_Notifications".equals(value)) {
                viewModel.showProgress.set(true);
                viewModel.statusText.set(item.itemName());
                viewModel.description.set(item.description());
                viewModel.buttonText.set(item.activeIcon().src);
                viewModel.communityFindEnabled.set(true);
                continue;
            }
            if ("Community_Find".equals(value)) {
                viewModel.isLoading.set(true);
                viewModel.headerText.set(item.itemName());
                viewModel.footerText.set(item.description());
                viewModel.errorMessage.set(item.activeIcon().src);
                viewModel.statusMessage.set(viewModel.getResourceString(R.string.community_find_url));
            }
        }
        viewModel.footerSubtitle.set(viewModel.getResourceString(R.string.find_garment_header));
        viewModel.updateTileActiveFlag();
        viewModel.gearManager.addEventListener(viewModel);
        if (viewModel.abilityAssigned.get()) {
           // For an assigned ability, the saved recipe for this garment, trigger display name and
           // ability supplies the stored Phone_Notifications flag.
           final Map entrySet = viewModel.recipeStore.findRecipe(viewModel.arguments.garmentSerialNumber,AnalyticsUtils.toDisplayName(AuthStateNames.mapEventName(viewModel.arguments.triggerEventUuid)),viewModel.arguments.abilityId).getConfigVars();
            if (entrySet == null) {
                FileLogger.logDebug(TilePresenter.TAG, "getTriggerConfigurations# configurations are null.");
            } else {
                viewModel.communityFindEnabled.set((Boolean) entrySet.get("Phone_Notifications"));
            }
        }
        if (viewModel.arguments.showOpenTileAppDialog)
            viewModel.subscriptions.add(Relay.just(true).delay(500L).f(new TileEventConsumer(viewModel, 1)));
        dataBinding.setViewModel(this.viewModel);
        // States are handled on the main thread because ConfigEventHandler shows dialogs and
        // snackbars.
        this.subscription = this.viewModel.screenStates.observeOn(UiSchedulers.MAIN).subscribe(new ConfigEventHandler(this));
        dataBinding.infoPanel.rootLayout.bringToFront();

        final CollapsingHeaderBinding header = dataBinding.infoPanel;
        header.appBar.addOnOffsetChangedListener(createTransition(header.captionView, header.rootLayout, onSuccess, onFailure));

        return dataBinding.getRoot();
    }

    public void showNotice() {
        ConnectivityMonitor.showMessage(getContext(), getString(R.string.ota_message));
    }


    public void showDialog(final Dialog dialog) {
        // Only one dialog is kept: an open one is dismissed before the new one is stored and
        // shown.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = dialog;
        this.dialog.show();
    }

    public void showConfigDialog(final DialogViewModel2 args) {
        // These dialogs get the default listener for their positive button and no second listener.
        showDialog(DialogHelper.createDialog(getContext(), args, SkinnedDialog.defaultListener, null, false));
    }

    /**
     * Checks whether location services are enabled and asks once to enable them otherwise.
     *
     * @return false if the request to enable location was just shown, true otherwise
     */
    public boolean checkLocationPermission() {

        boolean locationEnabled = LocationUtil.isLocationEnabled(getContext());
        boolean ready = true;
        if(!dialogShown && !locationEnabled) {
            dialogShown = true;
            // The permission snackbar is cleared before the location-settings request is shown.
            triggerRegistry.dismissSnackBar(getRootView2());
            LocationHelper.requestLocationSettings(new WeakReference<>(getActivity()), 1, null);

            ready = false;

        }

        // Whenever location is on, any permission snackbar on the root view is removed.
        if(locationEnabled){
            triggerRegistry.dismissSnackBar(getRootView2());
        }

        return ready;
    }

    /**
     * Requests the ability's permissions once if they are missing; when they are granted,
     * checks location services with {@link #checkLocationPermission()}.
     *
     * @return false if the permissions were just requested or location is not ready, true otherwise
     */
    public boolean ensureLocation(){
        Context context = getContext();
        // getClass throws NullPointerException at once if the fragment has no context.
        context.getClass();
        String action = this.action;
        boolean ready = false;
        boolean permitted = PermissionHelper.isPermitted(context, action, null, false);
        if(!fetching && !permitted) {

            triggerRegistry.dismissSnackBar(getRootView2());

            fetching = true;
            Context context2 = getContext();
            context2.getClass();
            PermissionHelper.isSatisfied(context2, this.action, null);
        }else{
            ready = true;
        }

        // Three outcomes: when permitted, the result of checkLocationPermission is returned; when
        // not permitted and not yet requested, the snackbar is dismissed, permissions are
        // requested and false is returned; when not permitted but already requested, true is
        // returned.
        return permitted ? checkLocationPermission() : ready;
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // Each resume repeats the check, but fetching and dialogShown still limit the prompts.
        ensureLocation();
    }

    @Override
    protected String getStatusMessage(){
        return viewModel.title.get();
    }

    @Override
    public String getCurrentTrigger() {
        return "FIND_MY_GARMENT_CONFIG_V2_SCREEN";
    }

    @Override
    public void onAttach(final Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView2() {

        // Unsubscribing first stops ConfigEventHandler from receiving further states during
        // teardown.
        this.subscription.unsubscribe();
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        final TilePresenter viewModel = this.viewModel;
        viewModel.release();
        viewModel.gearManager.removeEventListener(viewModel);
        // An ability left unassigned also turns the tile off.
        if (!viewModel.abilityAssigned.get())
            viewModel.disableTile();

        // Covers every subscription that the presenter and ActionClickListener4 added to the list.
        Iterator iterator = viewModel.subscriptions.iterator();
        while (iterator.hasNext())
            ((Subscription) iterator.next()).unsubscribe();
        if (viewModel.pendingSubscription != null)
            viewModel.pendingSubscription.unsubscribe();
        if (viewModel.provisioningTimer != null)
            viewModel.provisioningTimer.cancel();
        if (viewModel.eventBus.isRegistered(viewModel))
            viewModel.eventBus.unregister(viewModel);

        viewModel.tileSubscription.unsubscribe();
        super.onDestroyView2();

    }



    public final void saveTriggers(final List<DataEntry> triggers) {
        // Clearing both flags lets this save prompt again; the ability is assigned with the
        // triggers only when permission and location are ready.
        this.fetching = false;
        this.dialogShown = false;
        if (this.ensureLocation() == true) {
            assignAbility(action, triggerUuid, triggers);
        }
    }
}
