/*
 * Lets the user pick a destination and a travel mode, walking or bicycling, for a navigation
 * ability bound to a gesture trigger, and stores the pair in the local places store. onCreateView
 * reads the ACTION, GARMENT_SERIAL and TRIGGER_UUID arguments, loads any saved place for that
 * action, trigger, user and active gear, and fills the view model. savedLocation and
 * savedTravelMode mirror what is stored, while lastLocation and travelMode hold the current
 * choice. Clicks and event-bus events change the current choice, and saveConfig writes only when
 * it differs from the saved pair. The permission request and the location-settings prompt each
 * appear at most once until a click resets their flags.
 */
package unnamed;

import android.Manifest;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.MainActivity;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Fragment class to display ETA configuration settings and allow users to change the settings.
 */

public final class EtaConfigFragment extends JqBaseFragment implements View.OnClickListener{


    public DatabaseManager configRepository;
    @FieldBinding
    public LayoutPanelsBinding binding;

    public AbilityDetailViewModel viewModel;

    /**
     * The saved pair mirrors the stored row and the last pair is the user's current choice; all
     * four start as empty strings, so the equals comparisons below need no null checks.
     */
    private String savedLocation = "";
    private String savedTravelMode = "";
    private String lastLocation = "";
    private String travelMode = "";

    /**
     * Set after the first permission request so later checks do not repeat it; the done and
     * destination clicks reset it.
     */
    private boolean permissionRequested = false;
    /**
     * Kept so that a second permission-settings dialog is not opened while this one is still
     * showing.
     */
    private SkinnedDialog permissionDialog;

    public JacquardUtils formatter;

    /**
     * Set once the location-settings request has been shown; the same clicks that reset
     * permissionRequested reset it too.
     */
    public boolean dialogShown;

     /**
      * Read from the arguments in onCreateView; if any of them is null, the view is not built.
      */
     String action;
     String triggerUuid;
     String garmentSerial;

    public AbilityManager2 iconResolver;
    public JacquardUtils helper;
    public PermissionGate accessor;
    /**
     * Both runnables go to createTransition for the collapsing header's offset changes.
     */
    private final Runnable onSuccess = new TextUpdateRunnable(this, 1);
    private final Runnable onFailure = new TextUpdateRunnable(this);

    private void setTravelMode(String travelMode) {

        // A null mode becomes empty, which then falls into the else branch below and is stored as
        // bicycling.
        if (travelMode == null) {
            travelMode = "";
        }

        this.travelMode = travelMode;

        // Show save button if last location is different from saved location or the travel mode
        // differs from the saved one.
        viewModel.hasChanges.set(lastLocation.equals(savedLocation) ? !this.travelMode.equals(savedTravelMode) : true);

        String mode = travelMode;

        // Set travel mode icons and reset value if invalid travelmode
        if (travelMode.equalsIgnoreCase("walking")) {
            viewModel.footerActive.set(true);
            viewModel.infoSelected.set(false);
            mode = travelMode;
        } else {
            this.travelMode = "bicycling";
            viewModel.footerActive.set(false);
            viewModel.infoSelected.set(true);
            mode = "BIKING";
        }

        // Log travel mode selection as analytics event
        if (action.equals("JQ_COMPASS_ACTION_CHECK_ETA")) {
            final GearItem gearItem = getGarmentStatus();
            if (gearItem != null) {
                String productId = gearItem.garment.getProductId();
                String sku = gearItem.garment.getSku();
                String vendorId = gearItem.garment.getVendorId();
                garmentStore.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "ETA_NAVIGATION_MODE", "Travel type", mode));
            }
        } else {
            final GearItem gearItem = getGarmentStatus();
            if (gearItem != null) {
                String productId = gearItem.garment.getProductId();
                String sku = gearItem.garment.getSku();
                String vendorId = gearItem.garment.getVendorId();
                garmentStore.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "ND_NAVIGATION_MODE", "Travel type", mode));
            }
        }

        // Save config if mode differs from previously saved mode
        if (!this.travelMode.equals(savedTravelMode)) {
            saveConfig();
        }
    }

    // Splits the destination into its first part and the remaining address
    private void setDestinationParts(final String destination) {
        if(!TextUtils.isEmpty(destination)) {
            int index = destination.indexOf(",");
            // Example: "Cafe, North Side" gives primary "Cafe" and, after trim, secondary "North
            // Side". Text with no comma puts the whole string in the primary part and clears the
            // secondary part, while empty input leaves both unchanged.
            String address = index < 0 ? destination : destination.substring(0, index);
            String remainder = index < 0 ? "" : destination.substring(index + 1, destination.length());
            viewModel.primaryText.set(address);
            viewModel.secondaryText.set(remainder.trim());
        }
    }

    /**
     * Returns the saved place for the given key, or null if there is none.
     * @param uuid key of the saved place
     * @return the saved place
     */

    private PlaceRequest getSavedLocation(final String uuid){

        PlaceRequest place = null;
        LocationUpdate address = configRepository.placesStore.findUserPlace(uuid, FirebaseAuth.getInstance().e.k());

        if(address!=null) {

            place = new PlaceRequest(address.contactNumber, address.contactName, uuid);

        }
        return place;
    }

    /**
     * Matches the location text exactly against the toString of the saved home and work places;
     * each flag is false when that place is not saved.
     */
    private void updateHomeWorkFlags(String location) {

        final PlaceRequest home = getSavedLocation("home");
        if(home!=null && location.equals(home.toString())){
            viewModel.sortActive.set(true);
        }else{
            viewModel.sortActive.set(false);
        }

        final PlaceRequest work = getSavedLocation("work");
        if(work!=null && location.equals(work.toString())) {
            viewModel.panelShown.set(true);
        }else{
            viewModel.panelShown.set(false);
        }
    }

    /**
     * Returns false only on the first call while location services are off, after asking to enable
     * them. Later calls return true even if they are still off, until dialogShown is reset.
     */
    private boolean ensureLocationPermission(){
        boolean locationEnabled = LocationUtil.isLocationEnabled(this.getContext());

        if(!dialogShown && !locationEnabled) {
            dialogShown = true;
            // Ask once to enable location services
            LocationHelper.requestLocationSettings(new WeakReference<>(this.getActivity()), 1, null);
            return false;
        }
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        action = getArguments().getString("ACTION");
        garmentSerial = getArguments().getString("GARMENT_SERIAL");
        triggerUuid = getArguments().getString("TRIGGER_UUID");

        // A missing argument returns a null view, so binding stays null and onClick and
        // configDestination only log and return.
        if (null == action || null == garmentSerial || null == triggerUuid) {
            FileLogger.logError("ETAConfigFragment", "Fragment started without ability, trigger, or garment uuid");
            return null;
        }

        final AbilityBase ability = DialogHelper.findAbilityById(action);

        viewModel.headerTitle.set(ability.getAbility_data().getAbility_name());
        viewModel.headerSubtitle.set(ability.getAbility_data().getDescription());
        viewModel.coordinatorMessage.set(helper.firstOrEmpty(ability.getAbility_data().getProTips()));
        viewModel.gestureLiveData.set(DialogHelper.findEntryById(triggerUuid));

        viewModel.iconResource.set(ImageTextUtils.getDrawableId(getContext(), ability.getAbility_data().getAbility_icon()));

        // The unassign button shows only when this action is already assigned to the trigger, and
        // it starts disabled.
        final boolean assigned = iconResolver.hasAssignment(action, triggerUuid);

        viewModel.buttonVisible.set(assigned);
        viewModel.buttonEnabled.set(false);

        // Without a trigger uuid both saved values stay empty, and the screen starts with no
        // destination.
        if(!TextUtils.isEmpty(triggerUuid)) {

            String userId = FirebaseAuth.getInstance().e.k();

            // Check for existing saved config in the local database
            LocationUpdate config =
                    GearConfigManager.instance.getLocalDatabase().placesStore
                            .getPlaceByCategoryGesture(action, triggerUuid, userId, garmentSession.getActiveGearSerialNumber());

            // Set last saved location and travel mode values
            savedLocation = config != null && config.contactName != null ? config.contactName : "";
            savedTravelMode = config != null && config.contactNumber != null ? StringUtils2.normalize(config.contactNumber) : "";

        }

        updateHomeWorkFlags(savedLocation);
        // lastLocation is set to the saved location before setTravelMode, so hasChanges starts
        // from equal locations. With no saved row, setTravelMode turns the empty mode into
        // bicycling, and saveConfig writes nothing because lastLocation is still empty.
        lastLocation = savedLocation;
        setTravelMode(savedTravelMode);
        viewModel.destination.set(savedLocation);
        setDestinationParts(savedLocation);
        viewModel.destinationEmpty.set(savedLocation.isEmpty());

        binding = (LayoutPanelsBinding) BindingInflater.inflate(inflater, R.layout.fragment_eta_config, container);
        binding.setViewModel(viewModel);
        // These replace the pro-tip text set from the ability data above with fixed string
        // resources.
        viewModel.coordinatorTitle.set(getText(R.string.check_eta_config_trail).toString());
        viewModel.coordinatorMessage.set(getText(R.string.check_eta_config_pro_tips).toString());
        binding.setClickHandler(new WeakClickListener(this));
        binding.infoPanel.rootLayout.bringToFront();

        binding.infoPanel.appBar.addOnOffsetChangedListener(createTransition(binding.infoPanel.captionView, binding.infoPanel.rootLayout, onSuccess, onFailure));


        binding.titleBar.getRoot().setAccessibilityDelegate(new AddressAccessibilityDelegate(this));
        binding.infoPanel.titleView.setAccessibilityDelegate(new TitleAccessibilityDelegate(this));
        binding.labelView.setAccessibilityDelegate(new LabelAccessibilityDelegate(this));

        return binding.getRoot();
    }

    /**
     * Sticky delivery hands over an assignment event posted before this fragment registered. On
     * catalog screens the event's trigger replaces the argument's trigger before saving, and the
     * screen pops in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN ,sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent event)
    {
        viewModel.buttonVisible.set(true);
        boolean forCatalog = getArguments().getBoolean("IS_CATALOG_SCREEN");

        if(forCatalog == true)
        {
            triggerUuid = event.triggerUUID;
            saveConfig();
        }

        //pop from backstack
        popFromBackstack2();
    }


    @Override
    public void onAttach(final Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate2(final Bundle savedInstanceState) {

        // Each config item whose value is "biking" or "walking" shows that option with its label
        // and its active and inactive icons; an option missing from the configuration is left
        // untouched. The config value is "biking", while setTravelMode stores "bicycling".
        super.onCreate2(savedInstanceState);

        final String action = getArguments().getString("ACTION");
        final AbilityBase ability = viewModel.dialogFactory.findAbilityById(action);
        final List<MenuItem2> list = ability.getAbilityConfiguration().configItems();
        for (final MenuItem2 item : list) {
            final String value = item.itemValue();
            if ("biking".equals(value)) {
                viewModel.infoVisible.set(true);
                viewModel.bikingLabel.set(item.itemName());
                viewModel.startIconSelectedUrl.set(item.activeIcon().src);
                viewModel.startIconUrl.set(item.inactiveIcon().src);
            } else if ("walking".equals(value)) {
                viewModel.footerVisible.set(true);
                viewModel.walkingLabel.set(item.itemName());
                viewModel.iconActiveUrl.set(item.activeIcon().src);
                viewModel.iconUrl.set(item.inactiveIcon().src);
            }
        }

    }

    @Override
    public void onResume2() {

        super.onResume2();

        // Only an already assigned ability re-checks permissions and location on resume, and only
        // then is the permission message refreshed.
        if (viewModel.buttonVisible.get()) {
            ensureAbilityReady();
        }

        if(viewModel.buttonVisible.get()){
            viewModel.contentText.set(helper.getLocationPermissionMessage(accessor.getRequiredPermissions(action)));
        }
    }


    @Override
    protected String getStatusMessage(){

        AbilityBase ability = DialogHelper.findAbilityById(action);
        String abilityName = ability.getAbility_data().getAbility_name();
        return abilityName+ " " + getString(R.string.dx_service_connected);
    }

    @Override
    public View getRootView2(){
        return binding.coordinatorLayout;
    }

    // Returns the screen name for the current action
    @Override
    public String getCurrentTrigger(){
        String result = null;

        if (action.equals("JQ_COMPASS_ACTION_CHECK_ETA")) {
            result = "CFG_ETA_SCREEN";
        } else if (action.equals("JQ_COMPASS_ACTION_GET_DIRECTION")) {
            result = "CFG_NEXTDIR_SCREEN";
        }

        // Actions other than check-ETA and get-direction map to CFG_UNKNOWN.
        return result != null ? result : "CFG_UNKNOWN";
    }


    /**
     * Requests the ability's permissions once if they are missing; when they are granted,
     * checks the location settings.
     */

    public boolean ensureAbilityReady(){
        boolean permitted = (PermissionHelper.isPermitted(getContext(), action, null, false));
        boolean ready = false;
        if(!permissionRequested && !permitted){
            permissionRequested = true;
            PermissionHelper.isSatisfied(getContext(),action,null);
        }else{
            ready = true;
        }

        // Three outcomes: when permitted, the result of ensureLocationPermission is returned; when
        // not permitted and not yet asked, permissions are requested and false is returned; when
        // not permitted but already asked, true is returned.
        return permitted ? ensureLocationPermission() : ready;

    }

    @Override
    public void onClick(View v) {

        // binding is null when onCreateView returned early on missing arguments.
        if(binding == null){
            FileLogger.logError("ETAConfigFragment", "onClick[assign_button]: Data binding is null!");
            return;
        }

        switch(v.getId()) {


            // assign_button removes the ability from the trigger.
            case R.id.assign_button:
                unassignAbility(action);
                break;
            case R.id.done_button:
                // Resetting both flags lets this click prompt again for permissions and location
                // settings.
                permissionRequested = dialogShown = false;
                final ActionCallback cb = new ActionCallback(this);
                // The ability is assigned only when ready, and the config is saved only if the
                // destination or mode changed.
                if ( ensureAbilityReady() ) {
                    assignAbilityImpl(action, triggerUuid, null, true);
                    dialogShown = false;
                    if ( viewModel.hasChanges.get() )
                        saveConfig();
                }
                break;

            case R.id.edit_button1:
            // All five destination buttons share one path: they reset the prompts, then open the
            // destination screen once ready.
            case R.id.home_selector:
            case R.id.work_selector:
            case R.id.btn_add_home:
            case R.id.btn_add_work:
                permissionRequested = dialogShown = false;
                if ( ensureAbilityReady() ) {
                    configDestination();
                }
                break;
            case R.id.transport_mode_walking:
                setTravelMode("walking");
                // The focus event is re-sent so that an accessibility service reports the focused
                // mode again after its selection changes.
                if (v.isAccessibilityFocused()) {
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
                break;
            case R.id.transport_mode_biking:
                setTravelMode("bicycling");
                if (v.isAccessibilityFocused()) {
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
                break;
            case R.id.back_button:
                popFromBackstack2();
                break;
        }
    }

    // Opens the destination configuration screen with the current destination
    private void configDestination() {
        if (binding == null) {
            FileLogger.logError("ETAConfigFragment", "configDestination: Data binding is null!");
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        // The keys go into this fragment's own arguments bundle, which is then handed to the
        // activity, so they remain in that bundle afterwards.
        Bundle arguments = getArguments();
        arguments.putString("fragmentName", "destinationConfig");
        // The destination screen receives the text currently shown in the binding's title, not
        // lastLocation.
        arguments.putString("_DESTINATION", binding.titleText.getText().toString());
        activity.showFragment("configure_ability", arguments);
    }

    /**
     * Saves the destination and travel mode when they differ from the saved ones.
     */
    public void saveConfig() {

        // Without a trigger uuid there is nothing to key the row on.
        if(TextUtils.isEmpty(triggerUuid)){
            return;
        }

        // A write happens only for a non-empty current location that differs from the saved one in
        // place or mode. For example, a saved "X"/"walking" with a current "X"/"bicycling" writes,
        // while an empty lastLocation never does.
        if (!lastLocation.isEmpty()
                && (!savedLocation.equals(lastLocation)
                        || !savedTravelMode.equals(travelMode)))
        {

            String userId = FirebaseAuth.getInstance().e.k();

            // Check for existing saved config in the local database
            LocationUpdate config =
                    configRepository.placesStore
                            .getPlaceByCategoryGesture(action, triggerUuid, userId, garmentSession.getActiveGearSerialNumber());

            // Only the database write depends on fine location permission; assignAbility at the
            // end runs either way.
            boolean validLocation = ContextCompatHelper.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED;

            if(validLocation) {
                if (config == null) {
                    // A new row stores the action in both serial and userId, the userId value in
                    // contactIcon, the gear serial in lookupKey, the destination in contactName,
                    // the travel mode in contactNumber and the trigger in address. onCreateView
                    // reads contactName and contactNumber back as the saved destination and mode.
                    config = new LocationUpdate();
                    Location location = LocationUtil.getLastKnownLocation2(getContext());
                    config.setLocation(location);
                    config.time = new Date().getTime();
                    config.serial = action;
                    config.contactIcon = userId;
                    config.userId = action;
                    config.lookupKey = garmentSession.getActiveGearSerialNumber();
                    config.contactName = lastLocation;
                    config.contactNumber = travelMode;
                    config.address = triggerUuid;
                    FileLogger.logDebug("ETAConfigFragment", "Saving config for " + action + " " + triggerUuid);
                    configRepository.placesStore.insert(config);
                } else {
                    Location location = LocationUtil.getLastKnownLocation2(getContext());
                    // With no last-known location, the existing row keeps its previous
                    // coordinates.
                    if (null != location) {
                        config.setLocation(location);
                    }
                    config.contactName = lastLocation;
                    config.contactNumber = travelMode;
                    config.time = new Date().getTime();
                    configRepository.placesStore.update(config);
                }

                // Update saved travel mode value if set
                if (!TextUtils.isEmpty(travelMode)) {
                    savedTravelMode = travelMode;
                }
            }

            AbilityConfigRepository.assignAbility(action, triggerUuid, null);

        }
    }

    /**
     * Shows a dialog when the permissions were denied, otherwise checks the location settings.
     *
     * @param event the permissions result
     */

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPermissionsResultEvent(ConfigEntry event){
        // A false visible flag is handled as a denial, and the permission-settings dialog opens
        // unless one is already showing; otherwise the location settings are checked.
        if(!event.visible) {
            if(permissionDialog == null || !permissionDialog.isShowing()) {
                permissionDialog = DialogHelper.createDialog(this.getContext(), helper.createPermissionSettingsDialogInfo(action),new ActionClickListener3(this), SkinnedDialog.defaultListener, true);
                permissionDialog.show();
            }
        }else{
            ensureLocationPermission();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSettingChangeEvent(LocationSettingEvent event) {

        // The permission message is refreshed only while the ability is assigned.
        if (viewModel.buttonVisible.get()){
            viewModel.contentText.set(helper.getLocationPermissionMessage(accessor.getRequiredPermissions(action)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PlaceSelectedEvent placesEvent) {

        // Sticky delivery hands over the place chosen on the destination screen once this fragment
        // has registered again.
        lastLocation = placesEvent.place.toString();
        viewModel.destination.set(lastLocation);
        setDestinationParts(lastLocation);

        viewModel.hasChanges.set(!lastLocation.equals(savedLocation) || !travelMode.equals(savedTravelMode));

        viewModel.destinationEmpty.set(TextUtils.isEmpty(lastLocation));

        updateHomeWorkFlags(lastLocation);
        // Removing the sticky event stops the same place from being applied a second time on a
        // later registration.
        EventBus2.getDefault().removeStickyEvent(placesEvent);
        // saveConfig writes at once when the new place differs from the saved one.
        saveConfig();
    }

}
