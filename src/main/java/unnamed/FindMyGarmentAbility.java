/*
 * Reacts to tagged garments' connection events for gears enrolled in this ability's recipe, once
 * onboarding is done. The GearStateMachine made in the constructor calls onConnect, onDisconnect
 * and onAllDisconnect. Each disconnect path starts a timed subscription and returns true. A
 * per-gear disconnect also sets a loss flag in disconnectMap. When onGarmentDisconnectTimeout
 * runs, it logs the loss and shows a phone notification; onAllDisconnectTimeout instead requests
 * the phone's location for that gear. A reconnect unsubscribes the stored timers, closes the
 * notification, logs a recovered loss if the flag is still set and switches always-together.
 * Recipe updates are diffed against the previous snapshot to switch always-together per gear.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.ability.alwaystogether.NotificationDeleteListener;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ability to drop a pin on the user's phone when the clothing tagged
 * instance is disconnected.
 */
public final class FindMyGarmentAbility extends BaseAbility
        implements DataUpdateListener, ConnectionListener {

    /**
     * Recipe membership and every always-together call use this constant, while onUpdate and
     * isPhoneNotificationsEnable read the id from getAbility_data().
     */
    private static final String ABILITY_ID = "JQ_FIND_MY_GARMENT";
    public static final String GEAR_ID_KEY = "Gear id Key";
    public static final String INTENT_ACTION = "_find_my_garment_action_";

    public static final String INTENT_DELETE_ACTION =
            "FIND_MY_GARMENT_NOTIFICATION_DELETE_INTENT";
    private static final float ACCURACY_RADIUS_METERS = 60.0f;
    /**
     * Length of the timed subscription that both disconnect paths start: 15000 ms.
     */
    private static final DeviceSettings DISCONNECT_TIMEOUT = DeviceSettings.fromMillis(15000L);

    static final String TAG = FindMyGarmentAbility.class.getSimpleName();

    static final DeviceSettings MAX_SUBSCRIBER_WAIT_TIME = DeviceSettings.fromMillis(5000L);
    // Before disconnect event is processed this ability waits for certain time.
    private final List<Subscription> subscriptions = new ArrayList<>();
    // Map to keep the previous state of the gears for AT logic.
    // True means received disconnect.
    private Map<String, Boolean> disconnectMap = new ConcurrentHashMap<>();

    // gear serial number vs recipe color
    private Map<String, Integer> origRecipeList = new HashMap<>();

    /**
     * These are filled by injectDagger in the Context constructor or by the dependency
     * constructor. The Context constructor reads dataServices right after injecting, so injection
     * has to come first.
     */
    public CloudDataAccess fireBaseManager;
    public DeviceAbilityFinder gearPresenter;
    public ResourceProvider resourceProvider;
    public PreferencesStore sharedPrefs;
    public AlwaysTogetherController utils;
    public EventBus2 hermesEventBus;
    public AnalyticsCallbacks analyticsApi;
    public GearConfigManager dataServices;
    public GearManager gearManager;
    public CurrentUser currentUser;
    public LocationManager2 locationManager;
    public ServiceApi remoteFunction;

    /**
     * Private, so the Context constructor builds it from the factory after injection rather than
     * taking it from the component.
     */
    private NotificationController notificationManager;

    /**
     * GearStateMachine is not stored in a field. It stays reachable through the listeners it
     * registers on the gear manager, the event bus and the BLE manager.
     */
    public FindMyGarmentAbility(Context ctx) {
        injectDagger(((JQAbilityApplication) ctx).appComponent);
        new GearStateMachine(this);
        this.notificationManager =
                NotificationControllerFactory.create(JQAbilityApplication.appContext);
        // The same 18 is passed to showNotification and added to the id in closeNotification.
        this.notificationManager
                .enableFlags(18);

        // register for recipe update
        dataServices.serviceStore.data.addListener(this);
    }

    /**
     * The id is the string's hashCode plus 18; the int sum wraps on overflow, since hashCode can
     * be any int.
     */
    private void closeNotification(String gearSerialNumber) {
        int hash = gearSerialNumber.hashCode();
        notificationManager.cancelNotification(
                hash + 18,
                false);
    }

    /**
     * Returns false when the serial has no entry, so a gear never flagged matches neither true nor
     * false. A null serial throws, because ConcurrentHashMap rejects null keys.
     */
    private boolean containsOrEqualsDisconnect(GearItem gearItem, boolean trueorfalse) {
        return disconnectMap.containsKey(gearItem.garment.getSerialNumber()) && disconnectMap
                .get(gearItem.garment.getSerialNumber())
                .booleanValue() == trueorfalse;
    }

    /**
     * gets called when disconnectAll fires, if a recipe exists for the gear,
     * then save location
     */
    private void handleAllDisconnect(GearItem gearItem) {
        // Rechecks the same conditions as handleAllDisconnectAsync, because recipe membership and
        // onboarding can change during the timeout window.
        if (isRecipeExistedForGear(gearItem) && sharedPrefs.isOnboardingCompleted()) {
            FileLogger.logDebug(TAG, "handleAllDisconnect pin drop for Location");
            saveLocation(gearItem.garment.getSerialNumber());
        }
    }

    /**
     * Returns true only when a timed subscription was started. Unlike the per-gear path, it does
     * not set the disconnect flag. The extra 1 passed to FindMyGarmentCallback is its only
     * difference from that subscription.
     */
    private boolean handleAllDisconnectAsync(GearItem gearItem) {
        if (isRecipeExistedForGear(gearItem) && sharedPrefs.isOnboardingCompleted()) {
            FileLogger.logDebug(TAG, "handleAllDisconnect - wait for some time");
            subscriptions.add(Observable2.just(true)
                    .take(DISCONNECT_TIMEOUT.millis)
                    .subscribe(new FindMyGarmentCallback(this, gearItem, 1)));
            return true;
        }
        return false;
    }

    /**
     * show notification
     */
    private void handleGarmentDisconnect(GearItem gearItem) {
        // Example: a disconnect set the flag to true and no connect came. This branch logs
        // LOSS_TRUE and resets the flag to false, so a later onConnect sees false and logs no
        // LOSS_FALSE for that cycle.
        if (isRecipeExistedForGear(gearItem) && sharedPrefs.isOnboardingCompleted()) {
            // If a disconnect has already been received, log the lost cycle and reset it.
            if (containsOrEqualsDisconnect(gearItem, true)) {
                AnalyticsEvent evt = AnalyticsEvent
                        .create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                                gearItem.garment.getSku(), "FIND_MY_GARMENT_LOST_CYCLE",
                                "Connection loss and gain for a certain prox. range",
                                "FIND_MY_GARMENT_LOSS_TRUE");
                analyticsApi.onTagEvent(evt);
                setDisconnect(gearItem, false);
            }
            if (isPhoneNotificationsEnable()) {
                FileLogger.logDebug(TAG, "handleGarmentDisconnect showing Notification");
                // The notification text may wait on a remote call; see
                // fetchTitleAndShowNotification.
                fetchTitleAndShowNotification(gearItem.garment.getSerialNumber());
            }
        }
    }

    private boolean handleGarmentDisconnectAsync(GearItem gearItem) {
        // While onboarding is incomplete, it returns false without logging or flagging anything.
        if (!sharedPrefs.isOnboardingCompleted()) {
            return false;
        }
        FileLogger.logVerbose(TAG, new StringBuilder(
                39 + String.valueOf(gearItem.garment.getGarmentUUID()).length())
                .append(" Disconnect Updates are for  ")
                .append(gearItem.garment.getGarmentUUID())
                .toString());
        if (isRecipeExistedForGear(gearItem)) {
            FileLogger.logDebug(TAG, "handleGarmentDisconnectAsync will check for some time");
            // The flag is set before the subscription so that both outcomes can detect a pending
            // loss: onConnect logs LOSS_FALSE while it is true, and handleGarmentDisconnect logs
            // LOSS_TRUE.
            setDisconnect(gearItem, true);
            // Kept in subscriptions so that onConnect can unsubscribe it.
            subscriptions.add(Observable2.just(true)
                    .take(DISCONNECT_TIMEOUT.millis)
                    .subscribe(new FindMyGarmentCallback(this, gearItem)));
            return true;
        }
        return false;
    }

    /**
     * Looks up the LIGHT / Phone_Notifications option for the active gear's serial from
     * sharedPrefs. A missing option counts as on; otherwise the stored object is unboxed as a
     * boolean.
     */
    private boolean isPhoneNotificationsEnable() {
        // Is Phone notification for this Jacquard device enabled?
        Object deviceConf = fetchUserConfigurationFromRecipe(
                sharedPrefs.getActiveGearSerialNumber(),
                getAbility_data().getAbility_id(), "LIGHT", "Phone_Notifications");
        if (deviceConf == null) {
            // If the feature is not there in the recipe, then Defaults should be PHONE NOTIFICATIONS ON
            return true;
        }
        return (boolean) deviceConf;
    }

    /**
     * Returns true when gearItem is part of a recipe
     */
    private boolean isRecipeExistedForGear(GearItem gearItem) {
        // A serial not in this list counts as having no recipe. Every disconnect handler then does
        // nothing, and onConnect turns always-together off.
        List<String> serialList = gearPresenter.findSerialsByAbility(ABILITY_ID);
        return serialList.contains(gearItem.garment.getSerialNumber());
    }

    /**
     * Reads device notification from Recipes and updates gear in gear manager.
     */
    private void onUpdate() {
        // Builds a fresh snapshot mapping serial to colour for each enrolled gear that has a
        // notification config for this ability, then hands it to updateRecipes to diff against the
        // last one.
        DeviceNotificationStore recipe = fireBaseManager.getModel(DeviceNotificationStore.class);
        Map<String, Map<String, NotificationConfig>> gearNotifications = recipe.getDeviceNotification();
        String ability_id = getAbility_data().getAbility_id();
        Map<String, Integer> currRecipes = new HashMap<>();

        for (String serialNumber : gearPresenter.findSerialsByAbility(ability_id)) {
            // skip device not found cases
            if (gearNotifications.get(serialNumber) == null
                    || gearNotifications.get(serialNumber).get(ability_id) == null) {
                continue;
            }
            // this gear has AT
            LedColor color = LedColor.valueOf(gearNotifications.get(serialNumber).get(ability_id).getOptions().color);
            currRecipes.put(serialNumber, color.ordinal());
        }
        updateRecipes(currRecipes);
    }

    private void saveLocation(String serialNumb) {
        FileLogger.logDebug(TAG, "Saving Location # ");
        // The location arrives later through LocationUpdateListener, which is given this ability
        // and the serial.
        locationManager.requestLocation(new LocationUpdateListener(this, serialNumb));
    }

    private void setDisconnect(GearItem gearItem, boolean trueorfalse) {
        disconnectMap.put(gearItem.garment.getSerialNumber(), trueorfalse);
    }

    /**
     * The two analytics events need a known gear, but the notification is shown even when
     * getGearItem returns null. gearName fills the formatted body text.
     */
    void showNotification(String gearName, String serialNumb) {
        GearItem gearItem = getGearItem(serialNumb);
        if (gearItem != null) {
            AnalyticsEvent evt = AnalyticsEvent
                    .create(gearItem.garment.getVendorId(),
                            gearItem.garment.getProductId(),
                            gearItem.garment.getSku(),
                            "Ability_find_my_garment_triggered",
                            "NOTIFICATION_RECEIVED",
                            null);
            analyticsApi.onTagEvent(evt);

            AnalyticsEvent evt1 = AnalyticsEvent
                    .create(gearItem.garment.getVendorId(),
                            gearItem.garment.getProductId(),
                            gearItem.garment.getSku(),
                            "FIND_MY_GARMENT_RECEIVED",
                            "Notification",
                            "findMyGarmentNotification");
            analyticsApi.onTagEvent(evt1);
        }
        Context context = JQAbilityApplication.appContext;
        Intent resultPendingIntent = new Intent(context, MainActivity.class);
        resultPendingIntent
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Appending the current time makes each action, and so each intent, distinct. getActivity
        // with request code 0 therefore makes a new one-shot PendingIntent instead of matching an
        // earlier one.
        resultPendingIntent
                .setAction(new StringBuilder(25 + 19).append(INTENT_ACTION)
                        .append(System.currentTimeMillis()).toString());
        resultPendingIntent.putExtra(GEAR_ID_KEY, serialNumb);
        FileLogger.logDebug(TAG, new StringBuilder(37 + String
                .valueOf(resultPendingIntent.getStringExtra(GEAR_ID_KEY)).length())
                .append(" Showing notification for gear ")
                .append(resultPendingIntent.getStringExtra(GEAR_ID_KEY)).toString());
        // Opens the app when the notification is tapped.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultPendingIntent,
                PendingIntent.FLAG_ONE_SHOT);

        // Add a PendingIntent to receive call back when the notification is swipped.
        Intent deleteIntent = new Intent(context, NotificationDeleteListener.class);
        // The fixed action with FLAG_UPDATE_CURRENT means all notifications share one delete
        // PendingIntent, which is updated in place.
        deleteIntent.setAction(INTENT_DELETE_ACTION);
        PendingIntent deletePendingIntent = PendingIntent
                .getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Keyed by the serial's hashCode together with 18.
        notificationManager.showNotification(
                serialNumb.hashCode(),
                18,
                getAbility_data().getAbility_name(),
                resourceProvider.getFormattedString(R.string.find_my_garment_notification_ability,
                        gearName),
                resourceProvider.getColor(android.R.color.black),
                deletePendingIntent,
                pendingIntent);
    }

    /**
     * Maps.difference compares the old snapshot (left) with the new one (right). Example: old
     * {A=2, B=0} and new {B=3, C=1}. A appears only on the left and gets always-together off. C
     * appears only on the right and gets it on. B differs and is set on again. The new map then
     * replaces the old one even for gears skipped here, so those are not retried on a later
     * update.
     */
    private void updateRecipes(Map<String, Integer> currRecipes) {
        // Get the change in recipes
        MapDifference mapDiffResult = Maps.difference(origRecipeList, currRecipes);

        // Equal maps leave origRecipeList as it is, since it already matches.
        if (mapDiffResult.areEqual()) {
            // No update is required
            FileLogger.logVerbose(TAG, "No Update is required");
            return;
        }

        FileLogger.logVerbose(TAG, new StringBuilder(24 + String
                .valueOf(mapDiffResult.entriesOnlyOnLeft().keySet()).length())
                .append("Making AT off for Gears ").append(mapDiffResult.entriesOnlyOnLeft().keySet()).toString());
        // Add all the removed gears (Set AT false)
        for (Map.Entry entry : (Set<Map.Entry>) mapDiffResult.entriesOnlyOnLeft().entrySet()) {
            GearItem gearItem = gearManager.getGearBySerial((String) entry.getKey());
            // Only gears in state 1 are changed; unknown serials and gears in other states are
            // skipped.
            if (gearItem != null && gearItem.getState() == 1) {
                FileLogger.logVerbose(TAG,
                        "Making AT off for Gear ".concat(String.valueOf((String) entry.getKey())));
                // make at off
                utils.setAlwaysTogether(false,
                        gearManager.getGearBySerial((String) entry.getKey()),
                        ABILITY_ID);
            }
        }

        FileLogger.logVerbose(TAG,
                new StringBuilder(23 + String.valueOf(mapDiffResult.entriesOnlyOnRight().keySet())
                        .length()).append("Making AT ON for Gears ")
                        .append(mapDiffResult.entriesOnlyOnRight().keySet()).toString());
        // Add all the new gears (Set AT true)
        for (Map.Entry entry : (Set<Map.Entry>) mapDiffResult.entriesOnlyOnRight().entrySet()) {
            GearItem gear = gearManager.getGearBySerial((String) entry.getKey());
            if (gear != null && gear.getState() == 1) {
                FileLogger.logVerbose(TAG,
                        "Making AT ON for Gear ".concat(String.valueOf((String) entry.getKey())));
                utils.setAlwaysTogether(true, gear, ABILITY_ID);
            }
        }

        FileLogger.logVerbose(TAG,
                new StringBuilder(25 + String.valueOf(mapDiffResult.entriesDiffering().keySet()).length())
                        .append("Changing AT ON for Gears ").append(mapDiffResult.entriesDiffering().keySet())
                        .toString());
        // Add all the updated gears (Set AT true)
        for (Map.Entry entry : (Set<Map.Entry>) mapDiffResult.entriesDiffering().entrySet()) {
            GearItem gear = gearManager.getGearBySerial((String) entry.getKey());
            if (gear != null && gear.getState() == 1) {
                FileLogger.logVerbose(TAG,
                        "Updating AT ON for Gear ".concat(String.valueOf((String) entry.getKey())));
                utils.setAlwaysTogether(true, gearManager.getGearBySerial((String) entry.getKey()),
                        ABILITY_ID);
            }
        }

        FileLogger.logVerbose(TAG, new StringBuilder(26 + String
                .valueOf(mapDiffResult.entriesInCommon().keySet()).length())
                .append("No change in AT for Gears ").append(mapDiffResult.entriesInCommon().keySet())
                .toString());
        // Save the new recipid;
        origRecipeList = currRecipes;
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent component) {
        component.inject(this);
    }

    /**
     * The Boolean argument is ignored in both timeout entry points; only the gear is used.
     */
    public void onAllDisconnectTimeout(GearItem gearItem, Boolean value) {
        handleAllDisconnect(gearItem);
    }

    public void onGarmentDisconnectTimeout(GearItem gearItem, Boolean value) {
        handleGarmentDisconnect(gearItem);
    }

    @Override
    public boolean onAllDisconnect(GearItem gearItem) {
        return handleAllDisconnectAsync(gearItem);
    }

    /**
     * Every stored subscription is unsubscribed, including other gears', and this happens before
     * the onboarding check. Returns false only when onboarding is incomplete.
     */
    @Override
    public boolean onConnect(GearItem gearItem) {
        // Release subscribers in case of reconnection after disconnection until timout
        // expires.
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        if (!sharedPrefs.isOnboardingCompleted()) {
            return false;
        }
        FileLogger.logVerbose(TAG,
                new StringBuilder(39 + String.valueOf(gearItem.garment.getGarmentUUID()).length())
                        .append("Connection Update Received for Jacket ")
                        .append(gearItem.garment.getGarmentUUID())
                        .toString());
        // After onboarding, this runs for every reconnect, whether or not the gear has a recipe.
        closeNotification(gearItem.garment.getGarmentUUID());
        if (isRecipeExistedForGear(gearItem)) {
            // True means handleGarmentDisconnectAsync flagged a loss that handleGarmentDisconnect
            // has not yet cleared.
            if (containsOrEqualsDisconnect(gearItem, true)) {
                AnalyticsEvent evt = AnalyticsEvent
                        .create(gearItem.garment.getVendorId(),
                                gearItem.garment.getProductId(),
                                gearItem.garment.getSku(), "FIND_MY_GARMENT_LOST_CYCLE",
                                "Connection loss and gain for a certain prox. range",
                                "FIND_MY_GARMENT_LOSS_FALSE");
                analyticsApi.onTagEvent(evt);
            }
            utils.setAlwaysTogether(true, gearItem, ABILITY_ID);
        } else {
            utils.setAlwaysTogether(false, gearItem, ABILITY_ID);
        }
        // Cleared for every reconnecting gear, so the next disconnect cycle starts fresh.
        setDisconnect(gearItem, false);
        return true;
    }

    @Override
    public boolean onDisconnect(GearItem gearItem) {
        return handleGarmentDisconnectAsync(gearItem);
    }

    // Constructor with dependencies as parameters.
    public FindMyGarmentAbility(
            CloudDataAccess fireBaseManager,
            DeviceAbilityFinder gearPresenter,
            ResourceProvider resourceProvider,
            PreferencesStore sharedPrefs,
            AlwaysTogetherController utils,
            EventBus2 hermesEventBus,
            AnalyticsCallbacks analyticsApi,
            GearConfigManager dataServices,
            GearManager gearManager,
            CurrentUser currentUser,
            LocationManager2 locationManager,
            ServiceApi remoteFunction,
            NotificationController notificationManager) {
        // Only assigns fields. It does not create a GearStateMachine, register for recipe updates
        // or set notification flags, as the Context constructor does.
        this.fireBaseManager = fireBaseManager;
        this.gearPresenter = gearPresenter;
        this.resourceProvider = resourceProvider;
        this.sharedPrefs = sharedPrefs;
        this.utils = utils;
        this.hermesEventBus = hermesEventBus;
        this.analyticsApi = analyticsApi;
        this.dataServices = dataServices;
        this.gearManager = gearManager;
        this.currentUser = currentUser;
        this.locationManager = locationManager;
        this.remoteFunction = remoteFunction;
        this.notificationManager = notificationManager;
    }

    /**
     * Only NEW_DEVICE_NOTIFICATION and GEAR_DATA trigger a rebuild; other data types are ignored.
     */
    @Override
    public void onUpdate(DataType2 recpeNotificaton) {
        if (recpeNotificaton != DataType2.NEW_DEVICE_NOTIFICATION &&
                recpeNotificaton != DataType2.GEAR_DATA) {
            return;
        }
        onUpdate();
    }

    /**
     * Errors are only logged, and the last recipe snapshot stays in place.
     */
    public void onError(DataType2 recpeNotificaton, AuthException2 e) {
        ImageUtils2.logError(recpeNotificaton, e);
    }

    /**
     * For a known gear, postAppVisit is called with NotificationCallback2, which is also given the
     * fallback title. An unknown serial shows the notification at once, with the fallback string
     * as gearName.
     */
    private void fetchTitleAndShowNotification(String gearSerialNumber) {
        final String fallbackTitle =
                resourceProvider.getString(R.string.find_my_garment_notification_ability_title);
        final GearItem gearItem = gearManager.getGearBySerial(gearSerialNumber);
        if (gearItem != null) {
            remoteFunction.postAppVisit(
                    gearItem.garment.getVendorId(),
                    gearItem.garment.getProductId(),
                    gearItem.garment.getSku(),
                    resourceProvider.getLanguageCode(),
                    new NotificationCallback2(this, gearSerialNumber, fallbackTitle));
        } else {
            showNotification(fallbackTitle, gearSerialNumber);
        }
    }
}
