/*
 * Drives a ride-share action screen: it checks the ride comm type and its permissions through
 * retryPolicy, then emits dialog or navigation requests on eventSubject, opens a store page
 * through contextHelper, or posts a service connection on eventBus. startRideShareFlow handles the
 * lyftPackageName app and launchRideShareApp the uberPackageName app, and retryRideShare picks one
 * of them by getRideShareProvider. The permissionChecked latch lets the rationale dialog appear
 * once per attempt, and waitingForPermission marks that the user was sent to the store page. The
 * two subscriber methods react to bus events and re-enter the flow through retryRideShare.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ActionViewModel {
    public static final String TAG;
    public static final Map<String, Object> commTypeParams;
    public final JacquardUtils appNavigator;
    public final PreferencesStore appPreferences;
    public final BroadcastReceiver permissionReceiver;
    private final Context context;
    public final EventBus2 eventBus;
    public final Observable2<DialogRequest> eventSubject;
    public boolean started;
    public boolean shouldLaunchApp;
    public boolean permissionChecked;
    /** Set on resume when the ride permission or notification access is still missing. */
    public boolean permissionMissing;
    public final MarketLauncher contextHelper;
    private final RideServiceParams rideServiceRequest;
    private final ResourceHolder clientHandle;
    private final GearManager gearManager;
    private final AnalyticsCallbacks analyticsReporter;
    public final ResourceProvider resourceProvider;
    public boolean waitingForPermission;
    public final ListenerHolder scheduler;
    public final PermissionGate retryPolicy;

    public final ObservableString<String> pendingRequestIds;
    public final ObservableString<String> cancelledRequestIds;
    public final IntValue primaryBackoff;
    public final IntValue secondaryBackoff;
    public final ObservableBoolean flagGate;

    public String rideRequestId;

    static {
        TAG = ActionViewModel.class.getSimpleName();
        // Immutable one-entry map passed to isConfigured to select the ride-share comm type.
        commTypeParams = Collections.singletonMap("COMM_TYPE", (Object) "RideShare");
    }

    /** A plain title holder for screens that only bind the title and flag, with no ride-share services. */
    public ActionViewModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public ActionViewModel(Context context, PreferencesStore appPreferences, ResourceProvider resourceProvider, AnalyticsCallbacks analyticsReporter, GearManager gearManager, RideServiceParams rideServiceRequest, EventBus2 eventBus, JacquardUtils appNavigator, ListenerHolder scheduler, PermissionGate retryPolicy, MarketLauncher contextHelper, ResourceHolder clientHandle) {
        this.pendingRequestIds = new ObservableString<>();
        this.cancelledRequestIds = new ObservableString<>();
        this.primaryBackoff = new IntValue(0);
        // Holds a view visibility value; it starts as View.GONE while primaryBackoff starts at 0,
        // which is View.VISIBLE.
        this.secondaryBackoff = new IntValue(View.GONE);
        this.flagGate = new ObservableBoolean(false);
        this.eventSubject = Observable2.empty();
        this.permissionReceiver = new PackageChangeReceiver(this);
        this.permissionChecked = false;
        this.rideRequestId = "";
        this.shouldLaunchApp = false;
        this.waitingForPermission = false;

        this.appPreferences = appPreferences;
        this.resourceProvider = resourceProvider;
        this.analyticsReporter = analyticsReporter;
        this.gearManager = gearManager;
        this.rideServiceRequest = rideServiceRequest;
        this.eventBus = eventBus;
        this.context = context;
        this.appNavigator = appNavigator;
        this.scheduler = scheduler;
        this.retryPolicy = retryPolicy;
        this.contextHelper = contextHelper;
        this.clientHandle = clientHandle;
    }

    private CharSequence getRationaleText() {
        return this.clientHandle.resources.getString(R.string.permissions_sms_rationale, "");
    }

    private boolean hasPermissionGranted() {
        return this.retryPolicy.isReady();
    }

    // Only the first failed check reports false; later calls pass until the flag is reset.
    private boolean checkNotificationPermission() {
        // Once latched, later checks pass without asking retryPolicy again, so the rationale
        // dialog is emitted at most once until retryRideShare clears the flag.
        if (this.permissionChecked) {
            return true;
        }
        if (!this.hasPermissionGranted()) {
            this.permissionChecked = true;
            return false;
        }
        return true;
    }

    public final void startRideShareFlow() {
        // Without the comm type configured, only the settings confirmation dialog is emitted and
        // nothing else runs.
        if (!this.isCommTypeEnabled(false)) {
            AlertDialogViewModel dialog = new AlertDialogViewModel();
            dialog.title.set(this.resourceProvider.getString(R.string.lyft_confirm_dialog_title));
            dialog.message.set(this.appNavigator.getPermissionMessage(this.retryPolicy.getRequiredPermissions("JQ_COMM_RIDE")));
            dialog.positiveText.set(this.resourceProvider.getString(R.string.go_to_settings_text));
            dialog.negativeText.set(this.resourceProvider.getString(R.string.deny_text));
            this.eventSubject.emit(new NavigationLyftConfirmationDialog(new LyftConfirmDialogParams(dialog)));
            return;
        }
        // This may emit the rationale dialog but does not stop the flow; the install check below
        // still runs.
        this.ensurePermissionOrPrompt();
        // With the app installed, post the connection event and navigate back; otherwise remember
        // the pending state and send the user to the store page.
        if (this.appNavigator.isPackageInstalled(this.context.getPackageManager(), PackageWhitelist.lyftPackageName)) {
            this.logRideShareEvent();
            this.eventSubject.emit(NavigationBackAction.INSTANCE);
            return;
        }
        this.waitingForPermission = true;
        this.contextHelper.openMarketPage(PackageWhitelist.lyftPackageName);
    }

    public final void retryRideShare() {
        // Clearing the latch makes the next permission check consult retryPolicy again, so the
        // rationale can reappear.
        this.permissionChecked = false;
        if (this.isUberProvider()) {
            this.launchRideShareApp();
            return;
        }
        this.startRideShareFlow();
    }

    public final void launchRideShareApp() {
        // A failed check shows the rationale instead of launching; shouldLaunchApp records whether
        // the user was sent to the store page rather than to login.
        if (this.checkNotificationPermission()) {
            if (this.appNavigator.isPackageInstalled(this.context.getPackageManager(), PackageWhitelist.uberPackageName)) {
                this.shouldLaunchApp = false;
                this.eventSubject.emit(NavigationLoginUber.INSTANCE);
            } else {
                this.shouldLaunchApp = true;
                this.contextHelper.openMarketPage(PackageWhitelist.uberPackageName);
            }
        } else {
            this.eventSubject.emit(new NavigationShowNotificationDialog(NotificationDialogParams.create(this.getRationaleText())));
        }
    }

    public final void logRideShareEvent() {
        // rideRequestId is empty unless outside code sets it before this call.
        this.eventBus.post(RideServiceConnection.forService(this.rideRequestId));
    }

    public final void ensurePermissionOrPrompt() {
        if (!this.checkNotificationPermission()) {
            this.eventSubject.emit(new NavigationShowNotificationDialog(NotificationDialogParams.create(this.getRationaleText())));
        }
    }

    public final boolean isCommTypeEnabled(boolean canonicalized) {
        // canonicalized is passed straight through; startRideShareFlow passes false.
        return this.retryPolicy.isConfigured("JQ_COMM_RIDE", commTypeParams, canonicalized);
    }

    public final boolean isUberProvider() {
        // Case-sensitive exact match against the provider string from rideServiceRequest.
        return this.getRideShareProvider().equals("Uber");
    }

    /**
     * Sticky, so a NotificationPermissionEvent posted before registration is still delivered on
     * register, on the main thread; only an event with permission on clears the waiting flag and
     * retries, anything else is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleNotificationPermissionEvent(NotificationPermissionEvent event) {
        if (event != null && event.notificationPermissionOn) {
            Logger.logDebug(TAG, "Dismiss snakbar for notification permission.");
            waitingForPermission = false;
            retryRideShare();
            return;
        }
        Logger.logDebug(TAG, "Event is null or permission is not granted.");
    }

    public final void logTileTap(String serviceName, String active) {
        GearItem gear = gearManager.getGearBySerial(appPreferences.getActiveGearSerialNumber());
        // No active gear means no analytics event is sent.
        if (gear == null) {
            return;
        }
        // Reports the garment's vendor, product and SKU with the service name, the fixed action
        // "tapped" and the caller's active value.
        analyticsReporter.onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(), gear.garment.getProductId(), gear.garment.getSku(), serviceName, "tapped", active));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPermissionsResultEvent(ConfigEntry event) {
        // A non-visible result shows the denied dialog pointing to settings. Otherwise, with
        // permission still missing, the rationale is emitted (first time only) and no retry
        // happens; with permission granted, the check passes, the waiting flag is cleared and
        // retryRideShare restarts the flow with a fresh latch.
        if (!event.visible) {
            AlertDialogViewModel dialog = new AlertDialogViewModel();
            dialog.title.set(this.resourceProvider.getString(R.string.permissions_denied_title));
            dialog.message.set(this.appNavigator.getPermissionMessage(this.retryPolicy.getRequiredPermissions("JQ_COMM_RIDE")));
            dialog.positiveText.set(this.resourceProvider.getString(R.string.dialog_go_to_setting_button));
            dialog.negativeText.set(this.resourceProvider.getString(R.string.cancel));
            this.eventSubject.emit(new NavigationChangeSettingSmsDialog(new SmsSettingDialogParams(dialog)));
        } else {
            if (!this.checkNotificationPermission()) {
                this.eventSubject.emit(new NavigationShowNotificationDialog(NotificationDialogParams.create(this.getRationaleText())));
            }
            if (this.hasPermissionGranted()) {
                this.clearPendingPermission();
                this.retryRideShare();
            }
        }
    }

    public final String getRideShareProvider() {
        return this.rideServiceRequest.rideService;
    }

    public final void clearPendingPermission() {
        this.waitingForPermission = false;
    }
}
