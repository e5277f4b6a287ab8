/*
 * Drives the ride-share ability screen, where the user connects Lyft and Uber and assigns the
 * ability. Switch changes, package-install broadcasts and event-bus events update the lyftEnabled
 * and uberEnabled flags, which are saved to preferences and mirrored into connectedServices,
 * commType and connectionParams. Screen work such as dialogs, login, navigation and saving the
 * configuration is not done here; it is emitted as ViewState objects on stateSubject. Once
 * abilityAssigned is set, each change runs updateRideShareServices and then emitAssignState, so
 * the saved configuration follows the flags, and removing the last service through
 * disconnectService unassigns the ability.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.BroadcastReceiver;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.ArraySet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;
import com.uber.sdk.core.auth.AccessToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public final class RideShareViewModel extends GestureViewModelBase {
  public static final String TAG = RideShareViewModel.class.getSimpleName();

    public final BindableField<String> abilityTitle;

    public final BindableField<Drawable> gestureDrawable;

    public final BindableField<String> abilityDescription;

    public final BindableField<String> abilitySubtitle;
    /** Maintains the states of the presenter */
    public final Relay<ViewState> stateSubject;

    public final Context context;

    private final UberAuthClient uberAuthClient;
    public final DialogHelper dialogHelper;

    public final ActionArguments actionArguments;
    public final ResourceProvider resourceProvider;
    public final PreferencesStore preferences;
    public final JacquardUtils utils;
    public final ConnectivityMonitor connectivityMonitor;
    public final GestureMapper gestureMapper;

    private final EventLogger2 eventLogger;
    private final GearManager gearManager;
    public final HermesEventBus eventBus;
    public final AbilityManager abilityManager;
    public final PermissionGate abilitiesManager;
    public final MarketLauncher marketLauncher;

    /**
     * Holds Lyft, Uber, both or neither, rebuilt from the two flags by updateConnectedServices; it
     * is copied into a new list before being stored or emitted, so those lists do not change along
     * with it.
     */
    private final ArraySet<String> connectedServices;
    /**
     * Parameters passed to abilitiesManager.isConfigured. COMM_TYPE is set to RideShare while Lyft
     * is on and by needsLogin for Lyft, and RIDESHARE_CONNECTED_SERVICES holds the latest service
     * list.
     */
    public final Map<String, Object> connectionParams;
    private final ListenerHolder abilityAssignedListener;
    /**
     * Set by startConnection when Uber is missing and the store page is opened;
     * PackageInstalledReceiver clears it when Uber is installed and then emits LoginUberAction.
     */
    public boolean awaitingUberInstall;
    /**
     * Holds "RideShare" while Lyft is on; emitAssignState adds a comm-type entry only when this is
     * non-empty.
     */
    private String commType = "";
    public final ObservableFlag abilityAssigned;
    public final ObservableFlag lyftEnabled;
    public final ObservableFlag progressVisible;
    public final ObservableFlag rideServiceConnecting;
    public final ObservableFlag uberAppChecking;
    public final ObservableFlag lyftAppChecking;
    public final ObservableFlag connectionEnabled;
    public final ObservableFlag loadingVisible;
    public final ObservableFlag uberEnabled;

    public final ObservableInt contentLayoutId;
    public final BindableField<String> errorText;
    public final BindableField<String> accountName;
    public final BindableField<String> accountStatus;
    public final BindableField<String> tripDetail;
    public final BindableField<String> hintText;
    public final BindableField<String> detailText;
    public final BindableField<String> titleText;
    public final BindableField<Drawable> logoDrawable;
    public final BindableField<View.AccessibilityDelegate> accessibilityState;
    public final BindableField<CharSequence> headerMessage;

    public final View.AccessibilityDelegate accessibilityDelegate;

    /** Whether the Uber and Lyft apps are installed; read again on each resume. */
    public final ObservableFlag uberInstalled = new ObservableFlag(false);
    public final ObservableFlag lyftInstalled = new ObservableFlag(false);
    /** The header's badge, shown while the ability is in the new-abilities list. */
    public final ObservableFlag showBadge = new ObservableFlag(false);
    /** The ability's icon. */
    public final BindableField<Drawable> iconDrawable = new BindableField<>();
    /** Whether the ability's configuration offers Lyft and Uber, with their names. */
    public final ObservableFlag assignVisible = new ObservableFlag(false);
    public final ObservableFlag detailsVisible = new ObservableFlag(false);
    public final BindableField<String> assignTitle = new BindableField<>();
    public final BindableField<String> headerTitle = new BindableField<>();
    /** Icon sources of Lyft (primary switch) and Uber (secondary switch), on and off. */
    public final BindableField<String> onLabel = new BindableField<>();
    public final BindableField<String> offLabel = new BindableField<>();
    public final BindableField<String> activeLabel = new BindableField<>();
    public final BindableField<String> inactiveLabel = new BindableField<>();
    /** The title shown while the header is collapsed; empty while it is expanded. */
    public final BindableField<String> caption = new BindableField<>();
    /** The ability shown; set once, on the first resume. */
    public AbilityRef abilityRef;

    public PlaceEditor pendingRequest;

    /** Whether the swipe hint is shown; RideConfigFragment copies it into hintVisible. */
    public boolean showSwipeHint;

    /**
     * The receiver registered by registerPackageReceiver, or null; at most one is registered at a
     * time.
     */
    private BroadcastReceiver packageReceiver;
    /** whether login dialog is shown */
    private boolean loginDialogShown;
    /**
     * Set by ensurePermissions when it emits the notification-permissions prompt; startConnection
     * and assignAbility reset it so the prompt can appear again.
     */
    private boolean uberInstallDialogShown;

    public RideShareViewModel(
            DialogHelper dialogHelper,
            ActionArguments actionArguments,
            ResourceProvider resourceProvider,
            PreferencesStore preferences,
            GestureMapper gestureMapper,
            JacquardUtils utils,
            ConnectivityMonitor connectivityMonitor,
            EventLogger2 eventLogger,
            UberAuthClient uberAuthClient,
            GearManager gearManager,
            HermesEventBus eventBus,
            Context context,
            AbilityManager abilityManager,
            PermissionGate abilitiesManager,
            MarketLauncher marketLauncher,
            ListenerHolder abilityAssignedListener) {
        stateSubject = Relay.create();
        abilityTitle = new BindableField<>("ABILITY");

        abilityDescription = new BindableField<>("ABILITY");
        abilitySubtitle = new BindableField<>("ABILITY");

        uberEnabled = new ObservableFlag();
        lyftEnabled = new ObservableFlag();
        contentLayoutId = new ObservableInt(R.layout.fragment_ride_share_config);
        new ObservableInt(0);
        abilityAssigned = new ObservableFlag(false);
        rideServiceConnecting = new ObservableFlag(false);
        uberAppChecking = new ObservableFlag(false);
        lyftAppChecking = new ObservableFlag(false);
        connectionEnabled = new ObservableFlag(true);
        titleText = new BindableField<>();
        gestureDrawable = new BindableField<>();
        loadingVisible = new ObservableFlag(false);
        progressVisible = new ObservableFlag(false);
        errorText = new BindableField<>();
        hintText = new BindableField<>();
        tripDetail = new BindableField<>();
        accountStatus = new BindableField<>();
        accountName = new BindableField<>();
        detailText = new BindableField<>();
        logoDrawable = new BindableField<>();
        accessibilityState = new BindableField<>();
        headerMessage = new BindableField<>();
        connectedServices = new ArraySet<>();
        connectionParams = new HashMap<>();
        // The delegate only keeps this reference, and it reads resourceProvider and the text
        // fields only when events arrive, which happens after construction has finished.
        accessibilityDelegate = new ContentDescriptionDelegate(this);
        accessibilityState.e(accessibilityDelegate);

        this.context = context;
        this.dialogHelper = dialogHelper;
        this.actionArguments = actionArguments;
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
        this.utils = utils;
        this.connectivityMonitor = connectivityMonitor;
        this.gestureMapper = gestureMapper;
        this.abilitiesManager = abilitiesManager;
        this.uberAuthClient = uberAuthClient;
        this.eventLogger = eventLogger;
        this.gearManager = gearManager;
        this.eventBus = eventBus;
        this.abilityManager = abilityManager;
        this.marketLauncher = marketLauncher;
        this.abilityAssignedListener = abilityAssignedListener;
    }

    /**
     * Sticky subscription, so an AbilityAssignedEvent posted before this object registers is still
     * delivered; the handler marks the ability assigned and emits BackAction2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent abilityAssignedEvent) {
        this.abilityAssigned.e(true);
        this.stateSubject.accept(BackAction2.INSTANCE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleConnectedToRideServiceEvent(
            RideServiceConnection connectedToRideServiceEvent) {
        // Removed first so that this sticky event is handled once and is not delivered again on
        // the next registration.
        this.eventBus.removeStickyEvent(connectedToRideServiceEvent);
        if ("Uber".equals(connectedToRideServiceEvent.service)) {
            setUberEnabled(true);
            // A null token from the Uber auth client throws here, before SaveUberAccessTokenAction
            // is emitted.
            AccessToken token = this.uberAuthClient.getAccessToken2();
            if (token == null) {
                throw new NullPointerException();
            }
            this.stateSubject.accept(new SaveUberAccessTokenAction(token));
        } else if ("Lyft".equals(connectedToRideServiceEvent.service)) {
            setLyftEnabled(true);
        }
        // Service names other than Uber and Lyft only reach this sync step.
        if (isAbilityAssigned()) {
            updateRideShareServices();
            emitAssignState();
        }
    }

    /**
     * Update service type config params.
     */
    public final void updateRideShareServices() {
        // Refreshes connectedServices from the flags, keeps COMM_TYPE in step with Lyft and stores
        // a copy of the services; for example, Lyft on and Uber off gives COMM_TYPE=RideShare and
        // services [Lyft].
        updateConnectedServices();
        if (this.lyftEnabled.a) {
            this.commType = "RideShare";
            this.connectionParams.put("COMM_TYPE", "RideShare");
        } else {
            this.commType = "";
            Map<String, Object> map = this.connectionParams;
            map.remove("COMM_TYPE");
        }
        this.connectionParams.put(
                "RIDESHARE_CONNECTED_SERVICES", new ArrayList<>(this.connectedServices));
    }

    /**
     * Handles switch changed
     */
    public final void onSwitchChanged(JQSwitchButton switchButton, int id, boolean isChecked) {
        // Each case is chosen by switch id, the current flag and isChecked, and acts only when the
        // toggle disagrees with the flag. Unchecking an enabled service disconnects it, and
        // checking a disabled one connects it. When the toggle matches the flag, no case runs and
        // only the final sync happens.
        switchButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        if (id == R.id.lyft_switch && this.lyftEnabled.a && !isChecked) {
            String logDebug = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("Disconnecting from ");
            sb.append("Lyft");
            sb.append(" # ");
            FileLogger.logDebug(logDebug, sb.toString());
            // Disconnects at once unless this would remove the last service of an assigned
            // ability. For example, when the ability is assigned and only Lyft is on, uberEnabled
            // is false, so unchecking Lyft shows the confirmation dialog instead.
            if (!this.abilityAssigned.a || this.uberEnabled.a) {
                disconnectService("Lyft");
            } else {
                showDisconnectDialog("Lyft");
            }
        } else if (id == R.id.lyft_switch && !this.lyftEnabled.a && isChecked) {
            // needsLogin is true when Lyft is not configured or abilities are not ready; in that
            // case ConnectToRideServiceAction is emitted instead of connecting here.
            if (!needsLogin("Lyft")) {
                startConnection("Lyft");
            } else {
                this.stateSubject.accept(
                        new ConnectToRideServiceAction("Lyft"));
            }
            sendTapAnalytics("CFG_RIDEISHERE_CONNECT", "Lyft");
        } else if (id == R.id.uber_switch && this.uberEnabled.a && !isChecked) {
            String logDebug = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("Disconnecting from ");
            sb.append("Uber");
            sb.append(" # ");
            FileLogger.logDebug(logDebug, sb.toString());
            if (!this.abilityAssigned.a || this.lyftEnabled.a) {
                disconnectService("Uber");
            } else {
                showDisconnectDialog("Uber");
            }
        } else if (id == R.id.uber_switch && !this.uberEnabled.a && isChecked) {
            if (!needsLogin("Uber")) {
                startConnection("Uber");
            } else {
                this.stateSubject.accept(
                        new ConnectToRideServiceAction("Uber"));
            }
            sendTapAnalytics("CFG_RIDEISHERE_CONNECT", "Uber");
        }
        // Runs after every branch, including when no case matched.
        if (isAbilityAssigned()) {
            updateRideShareServices();
            emitAssignState();
        }
    }

    /**
     * Starts connecting to the given ride service.
     */
    private void startConnection(String rideService) {
        // Both prompt flags are reset first. Uber must pass ensurePermissions, then either opens
        // the store page and waits for the install or emits LoginUberAction. Any other name is
        // treated as Lyft: it must pass checkLoginState, then either waits for the install or
        // turns Lyft on. A failed check just returns and leaves the prompt it emitted to the user.
        stateSubject.accept(DismissSnackBarAction.INSTANCE);
        loginDialogShown = false;
        uberInstallDialogShown = false;
        if ("Uber".equals(rideService)) {
            if (ensurePermissions()) {
                uberEnabled.e(true);
                uberEnabled.e(false);
                // With Uber missing, the receiver is registered before the store page opens, so
                // the install broadcast is not missed.
                if (!isAppInstalled(PackageWhitelist.uberPackageName)) {
                    awaitingUberInstall = true;
                    registerPackageReceiver();
                    marketLauncher.openMarketPage(PackageWhitelist.uberPackageName);
                    return;
                }
                awaitingUberInstall = false;
                stateSubject.accept(LoginUberAction.INSTANCE);
                return;
            }
            return;
        }
        if (checkLoginState()) {
            // Unlike Uber, no awaiting flag is set: PackageInstalledReceiver turns Lyft on for any
            // fresh Lyft install while it is registered.
            if (!isAppInstalled(PackageWhitelist.lyftPackageName)) {
                registerPackageReceiver();
                lyftEnabled.e(true);
                lyftEnabled.e(false);
                marketLauncher.openMarketPage(PackageWhitelist.lyftPackageName);
                return;
              } else {
                setLyftEnabled(true);
                if (isAbilityAssigned()) {
                    updateRideShareServices();
                    emitAssignState();
                    return;
                }
            }
        }
    }

    /**
     * Turns off the named service (other names change no flag). If the ability is assigned, it
     * then saves the new list and unassigns once no service remains; for example, when the ability
     * is assigned with only Uber, disconnecting Uber empties connectedServices and calls unassign.
     */
    public final void disconnectService(final String str) {
        if ("Uber".equals(str)) {
            setUberEnabled(false);
        } else if ("Lyft".equals(str)) {
            setLyftEnabled(false);
        }
        if (isAbilityAssigned()) {
            updateRideShareServices();
            emitAssignState();
            if (connectedServices.isEmpty()) {
                unassign();
            }
        }
    }

    /**
     * Asks before the last service of an assigned ability is removed; both buttons get a
     * ToggleClickListener for the vendor, and the positive one is built with the extra argument 1.
     */
    private void showDisconnectDialog(final String vendor) {
        DialogViewModel2 viewModel = new DialogViewModel2();
        viewModel.positiveText.e(resourceProvider.getString(R.string.ride_remove_connection));
        viewModel.negativeText.e(resourceProvider.getString(R.string.got_it));
        viewModel.title.e(resourceProvider.getString(R.string.ride_disconnect_sub_title));
        viewModel.message.e(resourceProvider.getString(R.string.ride_disconnect_dialog));
        ConfirmationDialogParams params = ConfirmationDialogParams.create(
                viewModel, new ToggleClickListener(this, vendor, 1),
                new ToggleClickListener(this, vendor));
        stateSubject.accept(
                new ShowConfirmationDialogAction(params));
    }

    /**
     * With no service on, emits a one-button error dialog and stops. Otherwise, when Lyft is on it
     * must first pass checkLoginState, and with Uber on ensurePermissions is consulted as well.
     * Then ApplyAbilityNavigation carries one non-PII DataEntry listing the services, Lyft before
     * Uber, for example [Lyft, Uber] when both are on.
     */
    public final void assignAbility() {
        preferences.setSnackBarShownForRideShare();
        // Both prompt flags are reset so that checkLoginState and ensurePermissions may prompt
        // again for this attempt.
        loginDialogShown = false;
        uberInstallDialogShown = false;
        if (!lyftEnabled.a && !uberEnabled.a) {
            String title = resourceProvider.getString(R.string.ride_share_assign_error_title);
            String message = resourceProvider.getString(R.string.ride_share_assign_error);
            DialogViewModel2 viewModel = new DialogViewModel2();
            viewModel.positiveText.e(resourceProvider.getString(R.string.ride_share_assign_error_button));
            viewModel.title.e(title);
            viewModel.message.e(message);
            ConfirmationDialogParams params = ConfirmationDialogParams.create(
                    viewModel, DialogClickListener.ACKNOWLEDGE, null);
            stateSubject.accept(new ShowConfirmationDialogAction(params));
            return;
        }
        boolean hasNecessaryPermissionsForLogins = true;
        ArrayList services = new ArrayList<>();
        if (lyftEnabled.a) {
            services.add("Lyft");
        }
        if (uberEnabled.a) {
            services.add("Uber");
        }
        if (lyftEnabled.a) {
            hasNecessaryPermissionsForLogins = checkLoginState();
        }
        if (hasNecessaryPermissionsForLogins && uberEnabled.a && ensurePermissions()) {
            hasNecessaryPermissionsForLogins = ensurePermissions();
        }
        if (hasNecessaryPermissionsForLogins) {
            // The same list object goes into connectionParams and into the DataEntry below.
            connectionParams.put("RIDESHARE_CONNECTED_SERVICES", services);
            abilityAssignedListener.clearListener();
            ActionArguments arguments = actionArguments;
            String ability = arguments.ability;
            String triggerEventUUID = arguments.triggerEventUUID;
            ImmutableList.Builder builder = ImmutableList.builder();
            DataEntry servicesEntry = new DataEntry();
            servicesEntry.setKey("SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES");
            servicesEntry.setValue(services);
            servicesEntry.setPIIData(false);
            builder.add(servicesEntry);
            AbilityParams params = AbilityParams.create(ability, triggerEventUUID, builder.build());
            this.stateSubject.accept(new ApplyAbilityNavigation(params));
        }
    }

    /**
     * Unlike setLyftEnabled, this syncs and emits the assign state itself when the ability is
     * assigned; disabling also logs out of the Uber auth client, after the new state has been
     * emitted.
     */
    public final void setUberEnabled(boolean enabled) {
        uberEnabled.e(enabled);
        preferences.setUberConnected(enabled);
        updateConnectedServices();
        if (isAbilityAssigned()) {
            updateRideShareServices();
            emitAssignState();
        }
        if (!enabled) {
            uberAuthClient.logout();
        }
    }

    /**
     * Keeps commType and COMM_TYPE in step with the flag and refreshes connectedServices, but
     * emits nothing; callers run updateRideShareServices and emitAssignState themselves when the
     * ability is assigned.
     */
    public final void setLyftEnabled(boolean enabled) {
        lyftEnabled.e(enabled);
        preferences.setLyftConnected(enabled);
        if (enabled) {
            commType = "RideShare";
            connectionParams.put("COMM_TYPE", "RideShare");
        } else {
            commType = "";
            Map<String, Object> map = connectionParams;
            map.remove("COMM_TYPE");
        }
        updateConnectedServices();
    }

    /**
     * update the connected services array
     */
    private void updateConnectedServices() {
        // Rebuilt from scratch so that a service whose flag is off drops out; because it reads the
        // flags, it must run after they change.
        connectedServices.clear();
        if (lyftEnabled.a) {
            connectedServices.add("Lyft");
        }
        if (uberEnabled.a) {
            connectedServices.add("Uber");
        }
    }

    /**
     * Saves the current configuration as an optional comm-type entry followed by the services
     * entry, both non-PII. For example, Lyft only gives [COMM_TYPE=RideShare, services=[Lyft]],
     * while Uber only gives just [services=[Uber]]. It reads commType and connectedServices as
     * they stand, so callers refresh them first.
     */
    public final void emitAssignState() {
        ActionArguments arguments = actionArguments;
        String str = arguments.ability;
        String str2 = arguments.triggerEventUUID;
        ImmutableList.Builder builder = ImmutableList.builder();
        if (commType.length() > 0) {
            DataEntry commTypeEntry = new DataEntry();
            commTypeEntry.setKey("SERVICEJQ_INTERNAL_PHONECOMM_TYPE");
            commTypeEntry.setValue(commType);
            commTypeEntry.setPIIData(false);
            builder.add(commTypeEntry);
        }
        DataEntry servicesEntry = new DataEntry();
        servicesEntry.setKey("SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES");
        servicesEntry.setValue(new ArrayList<>(connectedServices));
        servicesEntry.setPIIData(false);
        builder.add(servicesEntry);
        this.stateSubject.accept(
                new SaveAbilityConfigurationAction(AbilityParams.create(str, str2, builder.build())));
    }

    /**
     * When the active gear has a garment, clears its stored services and syncs the gears; then
     * resets both connection preferences, logs out of Uber and emits UnassignAction for the
     * ability.
     */
    public final void unassign() {
        FileLogger.logDebug(TAG, "un-assignPressed # ");
        Garment activeGearGarment =
                this.gearManager.getGearBySerial(this.preferences.getActiveGearSerialNumber()).garment;
        if (activeGearGarment != null) {
            activeGearGarment.setRideShareConnectedServices(null);
            this.gearManager.syncGearsToFirebase();
        }
        preferences.setUberConnected(false);
        preferences.setLyftConnected(false);
        uberAuthClient.logout();
        stateSubject.accept(
                new UnassignAction(actionArguments.ability));
    }

    private void registerPackageReceiver() {
        // Dropping any earlier receiver first keeps at most one registered.
        unregisterPackageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // The data scheme is required: an IntentFilter without one does not match package
        // broadcasts, whose data is a package: URI.
        intentFilter.addDataScheme("package");
        packageReceiver = new PackageInstalledReceiver(this);
        context.registerReceiver(packageReceiver, intentFilter);
    }

    /**
     * Does nothing when no receiver is registered; clearing the field prevents unregistering the
     * same receiver twice, which Context.unregisterReceiver rejects with an exception.
     */
    public final void unregisterPackageReceiver() {
        BroadcastReceiver receiver = packageReceiver;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            packageReceiver = null;
        }
    }

    /**
     * returns whether package is installed
     */
    public final boolean isAppInstalled(String pkg) {
        // Delegates the check to utils, using the context's package manager.
        PackageManager packageManager = context.getPackageManager();
        JacquardUtils jacquardUtils = utils;
        return jacquardUtils.isPackageInstalled(packageManager, pkg);
    }

    /**
     * Shows the notification permissions request once while the permissions are not ready.
     */
    public final boolean ensurePermissions() {
        // Returns true when abilitiesManager is ready or the prompt was already shown; otherwise
        // it emits the prompt and returns false. For example, when not ready, the first call
        // prompts and returns false, and a second call returns true without prompting. A null
        // message text throws.
        boolean isReady = abilitiesManager.isReady();
        boolean isPermissionGranted = isReady;
        if (uberInstallDialogShown || isPermissionGranted) {
            isPermissionGranted = true;
        } else {
            uberInstallDialogShown = true;
            stateSubject.accept(DismissSnackBarAction.INSTANCE);
            CharSequence message = resourceProvider.getText(R.string.enable_notifications, "");
            if (message == null) {
                throw new NullPointerException();
            }
            stateSubject.accept(new ShowNotificationPermissionsAction(message));
        }
        if (isReady) {
            stateSubject.accept(DismissSnackBarAction.INSTANCE);
        }
        return isPermissionGranted;
    }

    /**
     * Uber needs login when abilities are not ready; any other name, treated as Lyft, needs it
     * when it is not configured or not ready. The Lyft check first puts COMM_TYPE=RideShare into
     * connectionParams, so isConfigured sees that value even while Lyft is off.
     */
    private boolean needsLogin(String rideService) {
        boolean needsLogin;
        if ("Uber".equals(rideService)) {
            needsLogin = !abilitiesManager.isReady();
        } else {
            connectionParams.put("COMM_TYPE", "RideShare");
            needsLogin = !abilitiesManager.isConfigured(actionArguments.ability, connectionParams, false);
            if (!needsLogin) {
                return !abilitiesManager.isReady();
            }
        }
        return needsLogin;
    }

    /**
     * When not configured, the first call emits the permission dialog and returns false, and later
     * calls return true until loginDialogShown is reset. When configured, the result is whatever
     * ensurePermissions returns.
     */
    public final boolean checkLoginState() {
        boolean loggedIn = false;
        boolean configured = abilitiesManager.isConfigured(actionArguments.ability, connectionParams, false);
        if (loginDialogShown || configured) {
            loggedIn = true;
        } else {
            stateSubject.accept(DismissSnackBarAction.INSTANCE);
            loginDialogShown = true;
            ConfirmationDialogParams params = ConfirmationDialogParams.create(
                    utils.createPermissionDialogInfo(actionArguments.ability),
                    new RowClickListener(this),
                    SkinnedDialog.defaultListener);
            stateSubject.accept(
                    new ShowConfirmationDialogAction(params));
        }
        if (!configured) {
            return loggedIn;
        }
        return ensurePermissions();
    }

    public final boolean isAbilityAssigned() {
        return this.abilityAssigned.a;
    }

    /**
     * Logs a tapped event with the garment's vendor, product and SKU; nothing is logged when no
     * gear matches the active serial number.
     */
    public final void sendTapAnalytics(String analyticsKey, String analyticsValue) {
        GearItem gearItem = gearManager.getGearBySerial(preferences.getActiveGearSerialNumber());
        if (gearItem != null) {
            eventLogger.log(
                    AnalyticsEvent.create(
                            gearItem.garment.getVendorId(),
                            gearItem.garment.getProductId(),
                            gearItem.garment.getSku(),
                            analyticsKey,
                            "tapped",
                            analyticsValue));
        }
    }

    /**
     * Non-sticky, so only results posted while this object is registered arrive. A result that is
     * not visible asks for the settings dialog. Otherwise, when the ability is assigned,
     * ensurePermissions runs again to prompt or to dismiss the snack bar, and its return value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPermissionsResultEvent(ConfigEntry abilityPermissions) {
        if (!abilityPermissions.visible) {
            this.stateSubject.accept(
                    new ChangeSettingsDialogAction(actionArguments.ability));
            return;
        }
        if (this.abilityAssigned.a) {
            ensurePermissions();
        }
    }
}
