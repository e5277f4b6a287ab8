/*
 * Keeps the always-together feature in step with stored notification settings and reacts to gear
 * disconnects. Updates of notification or gear data rebuild a serial-to-color map of gears holding
 * the ability. That map is diffed against the last applied map to switch the feature on or off per
 * connected gear, and debug geofences are refreshed for the selected home, work and custom places.
 * Disconnect handlers either act at once or post a delayed message to a main-looper handler; the
 * immediate path fetches a product title and shows a notification, or speaks a prompt when
 * location access is missing, and the all-disconnect path requests a location for a pin drop. A
 * per-serial map records a pending disconnect, which handleAlwaysTogetherDisconnect checks, logs
 * as a loss cycle and clears.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.ArraySet;

import com.google.android.gms.location.GeofencingRequest;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.google.android.gms.location.internal.ParcelableGeofence;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.ability.alwaystogether.GeofencingHandler;
import com.google.jacquard.app.ability.alwaystogether.NotificationDeleteListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class AlwaysTogetherAbility extends BaseAbility implements DataUpdateListener {

    static String TAG = AlwaysTogetherAbility.class.getSimpleName();

    /**
     * Delay for the messages posted by both async disconnect handlers: 15 * 1000 = 15000 ms.
     */
    private static final long DISCONNECT_TIMEOUT = 15 * 1000; // 15 seconds
    private static final long MAX_SUBSCRIBER_WAIT_TIME = TimeUnit.SECONDS.toMillis(5);

    private static AlwaysTogetherAbility sInstance;
    private static final float ACCURACY_RADIUS_METERS = 60f;
    /**
     * Broadcast action set on the intent fired when the notification is dismissed.
     */
    public static final String INTENT_DELETE_ACTION = "ALWAYS_TOGETHER_NOTIFICATION_DELETE_INTENT";
    /**
     * Prefix of the launch intent's action; showNotification appends the current time in millis.
     */
    public static final String INTENT_ACTION = "_always_together_action_";
    /**
     * Extra key that carries the gear serial number in the notification's launch intent.
     */
    public static final String GEAR_ID_KEY = "Gear id Key";

    @Inject
    public PermissionGate permissionRequester;

    @Inject
    public PermissionHelper jacquardPermissions;

    @Inject
    public AlwaysTogetherController utils;

    @Inject
    public DialogHelper abilityStorePresenter;

    @Inject
    public ResourceProvider resourceProvider;

    @Inject
    public SpeechComponent speechComponent;

    @Inject
    public DeviceAbilityFinder gearPresenter;

    @Inject
    PreferencesStore sharedPrefs;

    @Inject
    public NotificationHelper notificationUtil;

    @Inject
    public AbilityManager triggerPresenter;

    /**
     * Set by initializeGoogleClient and null until then; changeGeoFencingArea does nothing while
     * it is null.
     */
    private transient GeofenceClient geofencingClient;

    private CloudDataAccess dataManager;

    /**
     * Maps a serial number to its pending-disconnect flag; written by setDisconnect and read by
     * containsOrEqualsDisconnect. As a ConcurrentHashMap it can hold no null values.
     */
    private Map<String,Boolean> disconnectMap = new ConcurrentHashMap<>();

    /**
     * Last serial-to-color-ordinal map applied by updateRecipes; it starts empty, so on the first
     * non-empty update every listed gear counts as new.
     */
    private Map<String, Integer> origRecipeList = new HashMap<>();
    /**
     * Ability id used to look up gears, triggers, permissions and notification configs.
     */
    private String abilityId = "JQ_COMM_ALWAYS_TOGETHER";
    private ConnectionListener connectionHandler;
    private GearStateMachine stateMgr;
    private NotificationController notificationManager;
    /**
     * Receives the delayed disconnect messages; it is built on the main looper, so they are
     * handled on the main thread.
     */
    transient DisconnectHandler handler;

    /**
     * Injection runs only when the application context is already set, and sharedPrefs is then
     * replaced by a fresh store whether or not injection ran. The instance registers itself as a
     * data listener before its remaining fields are built, and the last constructed instance
     * becomes the one instance() returns.
     */
    public AlwaysTogetherAbility() {
        if (JQAbilityApplication.appContext != null) {
            injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
        }
        dataManager = GearConfigManager.instance.serviceStore.data;
        GearConfigManager.instance.serviceStore.data.addListener(this);
        sharedPrefs = new PreferencesHolder(JQAbilityApplication.appContext).store;
        connectionHandler = new ConnectionListenerAdapter(this);
        stateMgr = new GearStateMachine(connectionHandler);
        notificationManager = NotificationControllerFactory.create(JQAbilityApplication.appContext);
        notificationManager.enableFlags(16);
        sInstance = this;
        handler = new DisconnectHandler(Looper.getMainLooper(),this);

    }

    private void announceAudioMessage(){
        speechComponent.speak(SpannableString.valueOf(getAlwaysTogetherAudioMessage()), 3, AnimationUtils2.mapToViewType(3));
    }

    /**
     * Only acts when the geofencing client exists and the is_geo_fencing_debug_mode preference is
     * on. With false it removes all three place ids. With true it first removes the currently
     * selected ids and then registers a geofence for each selected place that has stored
     * coordinates, so each selected place is removed before it is added again.
     */
    private void changeGeoFencingArea(boolean shouldEnableFreQuent) {
        FileLogger.logDebug(TAG,"changeGeoFencingArea shouldEnableGeoFencing="+shouldEnableFreQuent);
        if(geofencingClient == null){
            return;
        }
        if(!sharedPrefs.prefs.getBoolean("is_geo_fencing_debug_mode", false)){
            return;
        }
        FileLogger.logDebug(TAG,"changeGeoFencingArea");
        if(!shouldEnableFreQuent){
            GeofenceUtils.removeDisabledGeofences(geofencingClient,getGeoFencingAreaToDisable());
        }else {
            Context context = JQAbilityApplication.appContext;
            GeofenceClient client = this.geofencingClient;
            Set<String> geoFencingArea = getGeoFencingArea();
            FileLogger.logDebug(GeofenceUtils.TAG, "enableGeofences");
            GeofenceUtils.removeDisabledGeofences(client, geoFencingArea);
            if (!geoFencingArea.isEmpty()) {
                FileLogger.logVerbose(GeofenceUtils.TAG, "Registering geofences");
                GeofencingRequestBuilder requestBuilder = new GeofencingRequestBuilder();
                requestBuilder.initialTrigger = 4;
                // Places are looked up by place id, signed-in user id and active gear serial; a
                // signed-in user must exist, since getUid is called on getCurrentUser's result.
                String activeGearSerialNumber = new PreferencesHolder(GearConfigManager.instance.context).store.getActiveGearSerialNumber();
                // register a geofence for every selected place that has stored coordinates
                for (String placeId : geoFencingArea) {
                    LocationUpdate place = GearConfigManager.instance.getLocalDatabase().placesStore.findGearPlace(placeId,
                            FirebaseAuth.getInstance().getCurrentUser().getUid(), activeGearSerialNumber);
                    if (place != null) {
                        GeofenceBuilder geofenceBuilder = new GeofenceBuilder();
                        double latitude = place.latitude;
                        double longitude = place.longitude;
                        // Radius comes from the geo_fencing_debug_mode_radius preference with
                        // default 100, and the int is widened to float.
                        float radius = new PreferencesHolder(JQAbilityApplication.appContext).store.prefs
                                .getInt("geo_fencing_debug_mode_radius", 100);
                        // Latitude must lie in [-90, 90] and longitude in [-180, 180]. An
                        // out-of-range stored value or a non-positive radius preference throws
                        // IllegalArgumentException, which stops the whole registration and not
                        // just this place.
                        Preconditions.checkArgument(!(latitude < -90.0) && latitude <= 90.0,
                                "Invalid latitude: " + latitude);
                        Preconditions.checkArgument(!(longitude < -180.0) && longitude <= 180.0,
                                "Invalid longitude: " + longitude);
                        Preconditions.checkArgument(radius > 0.0F, "Invalid radius: " + radius);
                        geofenceBuilder.regionType = 1;
                        geofenceBuilder.latitude = latitude;
                        geofenceBuilder.longitude = longitude;
                        geofenceBuilder.radius = radius;
                        geofenceBuilder.expirationDuration = -1L;
                        geofenceBuilder.loiteringDelay = 60000;
                        geofenceBuilder.notificationResponsiveness = 60000;
                        geofenceBuilder.transitionTypes = 6;
                        Preconditions.checkNotNull(placeId, "Request ID can't be set to null");
                        geofenceBuilder.requestId = placeId;
                        String requestId = geofenceBuilder.requestId;
                        // With the values set above none of these checks can fail: 6 & 4 is 4, so
                        // the dwelling rule applies and loiteringDelay 60000 is non-negative; -1
                        // differs from the unset marker Long.MIN_VALUE, and regionType 1 differs
                        // from -1.
                        if (requestId == null) {
                            throw new IllegalArgumentException("Request ID not set.");
                        }
                        int transitionTypes = geofenceBuilder.transitionTypes;
                        if (transitionTypes == 0) {
                            throw new IllegalArgumentException("Transitions types not set.");
                        }
                        if ((transitionTypes & 4) != 0 && geofenceBuilder.loiteringDelay < 0) {
                            throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELLING.");
                        }
                        long expirationDuration = geofenceBuilder.expirationDuration;
                        if (expirationDuration == Long.MIN_VALUE) {
                            throw new IllegalArgumentException("Expiration not set.");
                        }
                        if (geofenceBuilder.regionType == -1) {
                            throw new IllegalArgumentException("Geofence region not set.");
                        }
                        // The short 1 matches regionType 1 set on the builder.
                        ParcelableGeofence geofence = new ParcelableGeofence(requestId, transitionTypes, (short) 1,
                                geofenceBuilder.latitude, geofenceBuilder.longitude, geofenceBuilder.radius,
                                expirationDuration, geofenceBuilder.notificationResponsiveness,
                                geofenceBuilder.loiteringDelay);
                        FileLogger.logDebug(GeofenceUtils.TAG, "Adding geofence for " + placeId);
                        Preconditions.checkArgument(true, "Geofence must be created using Geofence.Builder.");
                        requestBuilder.geofences.add(geofence);
                    } else {
                        FileLogger.logDebug(GeofenceUtils.TAG, "No PlacesData available for " + placeId);
                    }
                }
                // A request needs at least one geofence, so nothing is sent when none of the
                // selected places had stored data.
                if (requestBuilder.geofences.isEmpty()) {
                    return;
                }
                Preconditions.checkArgument(!requestBuilder.geofences.isEmpty(), "No geofence has been added to this request.");
                // This request has a null final argument; it is rebuilt below from its first three
                // fields plus the client's attribution tag.
                GeofencingRequest request = new GeofencingRequest(requestBuilder.geofences, requestBuilder.initialTrigger,
                        requestBuilder.tag, null);
                // Transitions are delivered as a broadcast to GeofencingHandler with request code
                // 1. FLAG_UPDATE_CURRENT keeps one PendingIntent for that code and action and
                // updates it on each registration.
                PendingIntent transitionIntent = PendingIntent.getBroadcast(context, 1,
                        new Intent("com.google.jacquard.action.GEOFENCE_TRANSIT", null, context, GeofencingHandler.class),
                        PendingIntent.FLAG_UPDATE_CURRENT);
                GeofenceClient apiClient = client;
                String attributionTag = apiClient.attributionTag;
                GeofencingRequest taggedRequest = new GeofencingRequest(request.a, request.b, request.c, attributionTag);
                GeofenceRequestBuilder callBuilder = GeofenceRequestFactory.newBuilder();
                callBuilder.remoteCall = new AddGeofencesCall(taggedRequest, transitionIntent);
                callBuilder.methodKey = 2424;
                // Only failures are observed, through the shared GeofenceFailureListener; success
                // is not reported back.
                apiClient.doWrite(callBuilder.build()).addOnFailureListener(GeofenceFailureListener.INSTANCE);
            }
        }
    }

    /**
     * Cancels using the serial's hashCode plus 16 as the id, so the id depends only on the serial
     * and repeated calls for one gear target the same notification.
     */
    final void closeNotification(String deviceSerialNumber) {
        notificationManager.cancelNotification(deviceSerialNumber.hashCode() + 16, false);
    }

    /**
     * True only when the serial has an entry equal to isDisconnect; a serial never passed to
     * setDisconnect yields false for both values. The Boolean from get is unboxed for ==, and it
     * cannot be null here because containsKey passed and the map holds no nulls.
     */
    final boolean containsOrEqualsDisconnect(GearItem gearItem, boolean isDisconnect) {
        return disconnectMap.containsKey(gearItem.garment.getSerialNumber())
                && disconnectMap.get(gearItem.garment.getSerialNumber()) == isDisconnect;
    }

    /**
     * Starts from the default sender name. When the gear is known, it calls the survey API with
     * vendor, product, SKU and locale, and a NotificationCallback built from this ability, the
     * serial and that default name receives the response. With no known gear, the notification is
     * shown at once with the default name.
     */
    private void fetchTitleAndShowNotification(String deviceSerialNumber) {
        final String from = JQAbilityApplication.appContext.getString(R.string.always_together_default_from);
        final ServiceApi serviceApi = GearConfigManager.instance.serviceHolder.surveyApi;
        GearItem gearItem = GearManager.getInstance().getGearBySerial(deviceSerialNumber);
        if (gearItem != null) {
            serviceApi.postAppVisit(
                    gearItem.garment.getVendorId(),
                    gearItem.garment.getProductId(),
                    gearItem.garment.getSku(),
                    resourceProvider.getLocale(),
                    new NotificationCallback(this, deviceSerialNumber, from));
        } else {
            showNotification(from,deviceSerialNumber);
        }
    }

    /**
     * Fills the location_always_message template with the closure string; API 29 and above get the
     * location_closure_q variant.
     */
    private String getAlwaysTogetherAudioMessage() {

        String secondString = this.resourceProvider.getString(
                Build.VERSION.SDK_INT >= 29 ? R.string.location_closure_q
                        : R.string.location_closure);
        return resourceProvider.getString(R.string.location_always_message,secondString);
    }

    /**
     * Requires a signed-in Firebase user; getCurrentUser returns null otherwise, and getUid would
     * then throw.
     */
    private String getCurrentUserId() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * Collects the place ids whose per-user selection flags are set; each key is the user id
     * followed by the flag name. With no flags set the set is empty, and changeGeoFencingArea then
     * registers nothing.
     */
    private Set<String> getGeoFencingArea(){
        Set<String> geoFencingIdsSet = new ArraySet<>();
        if(sharedPrefs.prefs.getBoolean(getCurrentUserId()+"is_home_address_selected",false)){
            geoFencingIdsSet.add("home");
        }
        if(sharedPrefs.prefs.getBoolean(getCurrentUserId()+"is_work_address_selected",false)){
            geoFencingIdsSet.add("work");
        }
        if(sharedPrefs.prefs.getBoolean(getCurrentUserId()+"is_custom_address_selected",false)){
            geoFencingIdsSet.add("custom_always_together_address");
        }
        return geoFencingIdsSet;
    }

    /**
     * Returns all three place ids regardless of selection, so disabling removes every debug
     * geofence this class can add.
     */
    private Set<String> getGeoFencingAreaToDisable(){
        Set<String> geoFencingIdsSet = new ArraySet<>();
        geoFencingIdsSet.add("home");
        geoFencingIdsSet.add("work");
        geoFencingIdsSet.add("custom_always_together_address");
        return geoFencingIdsSet;
    }

    /**
     * Returns the key of the first notification trigger whose ability id matches this ability, or
     * an empty string when none does.
     */
    private String getTriggerId() {
        List<GestureOption> list = triggerPresenter.getTriggersForCategory(TriggerType.NOTIFICATION);
        int size = list.size();
        for(int i = 0 ; i< size ; i++){
            GestureOption option = list.get(i);
            AbilityBase ability = option.gestureInfo;
            if(ability!= null && TextUtils.equals(abilityId,ability.getAbility_data().getAbility_id()) ){
                return option.key;
            }
        }
        return "";
    }

    /**
     * Immediate all-disconnect path: when the gear holds the ability and onboarding is done, it
     * requests a location for a pin drop and returns true; otherwise it returns false and nothing
     * happens.
     */
    final boolean handleAllDisconnect(GearItem gearItem) {
        if(isRecipeExistedForGear(gearItem) && sharedPrefs.isOnboardingCompleted()){
            FileLogger.logDebug(TAG,"handleAllDisconnect pin drop for Location");
            saveLocation(gearItem.garment.getSerialNumber());
            return true;
        }
        return false;
    }

    /**
     * Deferred variant with the same gating: it posts message 769 with the gear as its object,
     * delivered after DISCONNECT_TIMEOUT, and returns true; no location is requested here.
     */
    final boolean handleAllDisconnectAsync(GearItem gearItem) {
        if(isRecipeExistedForGear(gearItem) && sharedPrefs.isOnboardingCompleted()){
            FileLogger.logDebug(TAG,"handleAllDisconnect - wait for some time");
            Message message = Message.obtain();
            message.obj = gearItem;
            message.what = 769;
            handler.sendMessageDelayed(message,DISCONNECT_TIMEOUT);
            return true;
        }
        return false;
    }

    /**
     * Acts only after onboarding, for a gear holding the ability, and while always-together
     * geofences are disabled. If a pending disconnect is recorded for the gear, it logs the
     * loss-cycle analytics event and clears the flag. Either way it then fetches the title, shows
     * the notification and returns true.
     */
    final boolean handleAlwaysTogetherDisconnect(GearItem item) {
        if (!sharedPrefs.isOnboardingCompleted()) {
            return false;
        }

        if(isRecipeExistedForGear(item) && !sharedPrefs.isAlwaysTogetherGeofencesEnabled()){
            boolean isGarmentConnected = containsOrEqualsDisconnect(item,true);
            if (isGarmentConnected) {
                AnalyticsManager.getInstance(JQAbilityApplication.appContext).onTagEvent(AnalyticsEvent.create(item.garment.getVendorId(), item.garment.getProductId(), item.garment.getSku(), "ALWAYS_TOGETHER_LOST_CYCLE", "Connection loss and gain for a certain prox. range", "ALWAYS_TOGETHER_LOSS_TRUE"));
                setDisconnect(item,false);
            }
            FileLogger.logDebug(TAG,"handleAlwaysTogetherDisconnect showing Notification");
            fetchTitleAndShowNotification(item.garment.getSerialNumber());
            return true;
        }
        return  false;
    }

    /**
     * Same gating as handleAlwaysTogetherDisconnect, but it first marks the gear as pending
     * disconnect and then posts message 770 with the gear, delivered after 15000 ms. That flag is
     * the one handleAlwaysTogetherDisconnect checks and clears.
     */
    final boolean handleAlwaysTogetherDisconnectAsync(GearItem item) {

        if (!sharedPrefs.isOnboardingCompleted()) {
            return false;
        }
        FileLogger.logVerbose(TAG," Disconnect Updates are for  " + item.garment.getGarmentUUID());

        if(isRecipeExistedForGear(item) && !sharedPrefs.isAlwaysTogetherGeofencesEnabled()){

            FileLogger.logDebug(TAG,"handleAlwaysTogetherDisconnect will check for some time");
            setDisconnect(item,true);
            Message message = Message.obtain();
            message.obj = item;
            message.what = 770;
            handler.sendMessageDelayed(message,DISCONNECT_TIMEOUT);
            return true;
        }
        return  false;
    }

    /**
     * True when this ability's required permissions include LOCATION_ACCESS_DISABLED or fine
     * location is not granted; showNotification then takes its spoken-prompt branch.
     */
    private boolean isPermissionRevoked(){
        return permissionRequester.getRequiredPermissions(abilityId).contains("LOCATION_ACCESS_DISABLED")
                || !jacquardPermissions.hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * A gear counts as holding the ability when its serial is among those findSerialsByAbility
     * returns for this ability id.
     */
    final boolean isRecipeExistedForGear(GearItem item){
        List<String> ids = gearPresenter.findSerialsByAbility(abilityId);
        return ids.contains(item.garment.getSerialNumber());
    }

    /**
     * Builds serial-to-color for gears holding this ability and a stored notification config; the
     * color is kept as its LedColor ordinal. Gears without a config are left out of the new map.
     */
    private void onUpdate(){

        // The store maps serial to ability id to config. LedColor.valueOf throws
        // IllegalArgumentException for a color name with no matching constant. Example: gears A
        // and B hold the ability but only A has a config, whose color has ordinal 2, giving {A:
        // 2}.
        DeviceNotificationStore store = GearConfigManager.instance.serviceStore.data.getModel(DeviceNotificationStore.class);
        Map<String,Map<String,NotificationConfig>> notifications = store.getDeviceNotification();
        Map<String,Integer> colorIntMap = new HashMap<>();

        List<String> garmentSerialNumbers = gearPresenter.findSerialsByAbility(abilityId);
        for (String garment : garmentSerialNumbers) {
            if ( notifications.get(garment) != null && notifications.get(garment).get(abilityId) != null) {
                colorIntMap.put(garment
                        ,LedColor.valueOf(notifications.get(garment).get(abilityId).getOptions().color).ordinal());
            }
        }
        // Per-gear switching runs before geofences are touched. Geofences are enabled when at
        // least one gear kept a config and removed when none did.
        updateRecipes(colorIntMap);
        // The debug geofences follow too: the selected places while a gear has the ability.
        initializeGoogleClient();
        changeGeoFencingArea(!colorIntMap.isEmpty());
    }

    /**
     * Requests a location through LocationManager2 and hands it to a PinDropLocationListener bound
     * to this serial.
     */
    private void saveLocation(final String serialNumber) {
        FileLogger.logDebug(TAG,"Saving Location # ");
        LocationManager2 locationService = LocationManager2.getInstance();
        locationService.requestLocation(new PinDropLocationListener(serialNumber));
    }

    /**
     * Overwrites any earlier flag; no code here removes entries, so a serial stays in the map once
     * it is set.
     */
    final void setDisconnect(GearItem item,boolean isDisconnect) {
        disconnectMap.put(item.garment.getSerialNumber(),isDisconnect);
    }

    /**
     * Logs the two analytics events only when the gear is still known; the notification itself is
     * shown even when it is not.
     */
    final void showNotification(String from, String deviceSerialNumber) {
        GearItem gearItem = getGearItem(deviceSerialNumber);
        if(gearItem != null){
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
                    gearItem.garment.getVendorId(),
                    gearItem.garment.getProductId(),
                    gearItem.garment.getSku(),
                    "Abiity_always_together_triggered",
                    "NOTIFICATION_RECEIVED",null));
            AnalyticsManager.getInstance(JQAbilityApplication.appContext).onTagEvent(AnalyticsEvent.create(
                    gearItem.garment.getVendorId(),
                    gearItem.garment.getProductId(),
                    gearItem.garment.getSku(),
                    "ALWAYSTOGETHER_RECEIVED",
                    "Notification", "alwaysTogetherNotification"));
        }

        Context context = JQAbilityApplication.appContext;
        // check if all dependencies are there or not
        if (!(isPermissionRevoked())) {
            // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and clears any
            // existing one.
            final Intent startActivityIntent = new Intent(context, MainActivity.class);
            startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            final long currentTimeMillis = System.currentTimeMillis();
            // Set Intent Action - to differentiate between two same intent with different extra.
            startActivityIntent.setAction(INTENT_ACTION + currentTimeMillis);
            startActivityIntent.putExtra(GEAR_ID_KEY, deviceSerialNumber);

            FileLogger.logDebug(TAG, " Showing notification for gear " + startActivityIntent.getStringExtra(GEAR_ID_KEY));
            // Request code 0 with FLAG_ONE_SHOT means the launch intent can be sent only once; the
            // time-stamped action keeps it distinct from the intents of earlier notifications.
            PendingIntent startApp =
                    PendingIntent.getActivity(context, 0, startActivityIntent, PendingIntent.FLAG_ONE_SHOT);

            // on cancel/Delete of Notification
            Intent cancelNotification = new Intent(context, NotificationDeleteListener.class);
            cancelNotification.setAction(INTENT_DELETE_ACTION);
            // Dismissal broadcasts INTENT_DELETE_ACTION to NotificationDeleteListener. Because the
            // action and request code never vary, FLAG_UPDATE_CURRENT yields one shared
            // PendingIntent for every gear.
            PendingIntent pendingDeleteIntent = PendingIntent.getBroadcast(context, 0, cancelNotification, PendingIntent.FLAG_UPDATE_CURRENT);
            Resources res = context.getResources();
            // The notification id is the serial's hashCode, with 16 passed as a separate argument;
            // the body inserts the sender name.
            this.notificationManager.showNotification(deviceSerialNumber.hashCode(),16
                    , context.getString(R.string.always_together_notification_title)
                    , context.getString(R.string.always_together_notification_body, from)
                    ,res.getColor(android.R.color.black),pendingDeleteIntent, startApp);

        } else {
            // Without location access, the user is told by voice and gets an ability notification
            // tied to this ability's trigger id, which is empty when no matching trigger exists.
            announceAudioMessage();
            notificationUtil.showAbilityNotification(deviceSerialNumber.hashCode(),
                    context.getString(R.string.always_together_notification_title)
                    , context.getString(R.string.always_together_left_behind, from),abilityId,deviceSerialNumber,getTriggerId());
        }

    }

    /**
     * Diffs the last applied map against the new one: serials only in the old map are switched
     * off, serials only in the new map are switched on, and serials whose color changed are
     * switched on again. Only gears in state 1 are touched, yet origRecipeList takes the whole new
     * map, so a skipped gear is not retried until the map differs again. Example: old {A:1, B:2}
     * and new {B:3, C:0} turn A off, turn C on and re-apply B.
     */
    private void updateRecipes(Map<String,Integer> newmap) {

        MapDifference<String,Integer> mapDiffResult  = Maps.difference(this.origRecipeList,newmap);
        if (mapDiffResult.areEqual()) {
            FileLogger.logVerbose(TAG,"No Update is required");
        } else {

            FileLogger.logVerbose(TAG ,"Making AT off for Gears "+ mapDiffResult.entriesOnlyOnLeft().keySet());
            for(Map.Entry<String,Integer> entry : mapDiffResult.entriesOnlyOnLeft().entrySet()) {
                GearItem gearItem = GearManager.getInstance().getGearBySerial(entry.getKey());
                if(gearItem != null && gearItem
                        .getState() == 1) {
                    FileLogger.logVerbose(TAG,"Making AT off for Gear " + entry.getKey());
                    utils.setAlwaysTogether(false,GearManager.getInstance().getGearBySerial(entry.getKey()),"JQ_COMM_ALWAYS_TOGETHER");
                }
            }

            FileLogger.logVerbose(TAG,"Making AT ON for Gears "+ mapDiffResult.entriesOnlyOnRight().keySet());
            for(Map.Entry<String,Integer> entry : mapDiffResult.entriesOnlyOnRight().entrySet()) {
                GearItem gearItem = GearManager.getInstance().getGearBySerial(entry.getKey());
                if(gearItem != null && gearItem
                        .getState() == 1) {
                    FileLogger.logVerbose(TAG,"Making AT ON for Gear " + entry.getKey());
                    utils.setAlwaysTogether(true,gearItem,"JQ_COMM_ALWAYS_TOGETHER");
                }
            }

            FileLogger.logVerbose(TAG,"Changing AT ON for Gears "+ mapDiffResult.entriesDiffering().keySet());
            for(Map.Entry<String,?> entry : mapDiffResult.entriesDiffering().entrySet()) {
                GearItem gearItem = GearManager.getInstance().getGearBySerial(entry.getKey());
                if(gearItem != null && gearItem
                        .getState() == 1) {
                    FileLogger.logVerbose(TAG,"Updating AT ON for Gear " + entry.getKey());
                    utils.setAlwaysTogether(true,GearManager.getInstance().getGearBySerial(entry.getKey()),"JQ_COMM_ALWAYS_TOGETHER");
                }
            }

            FileLogger.logVerbose(TAG,"No change in AT for Gears "+ mapDiffResult.entriesInCommon().keySet());

            // Replaced only when the maps differ; an equal map leaves the old reference in place.
            this.origRecipeList = newmap;
        }
    }

    /**
     * Switches the feature only for the active gear, which is looked up from the stored active
     * serial.
     */
    public void enableIt(boolean isChecked) {
        FileLogger.logDebug(TAG,"enableIt Called with " + isChecked);
        utils.setAlwaysTogether(isChecked
                ,GearManager.getInstance().getGearBySerial(this.sharedPrefs.getActiveGearSerialNumber())
                ,"JQ_COMM_ALWAYS_TOGETHER");
    }

    /**
     * Must run before changeGeoFencingArea can have any effect; onUpdate calls it every time,
     * which replaces the client.
     */
    public void initializeGoogleClient(){
        this.geofencingClient = LocationServices2.getFusedLocationProviderClient(JQAbilityApplication.appContext);
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    /**
     * Only notification-config and gear-data updates rebuild the recipes and geofences; other data
     * types are ignored.
     */
    @Override
    public void onUpdate(DataType2 dataType) {
        if (dataType != DataType2.NEW_DEVICE_NOTIFICATION && dataType != DataType2.GEAR_DATA) {
            return;
        }
        onUpdate();
    }

    /**
     * Returns the most recently constructed instance, or null if none has been built yet.
     */
    public static AlwaysTogetherAbility instance(){
        return sInstance;
    }

    public GeofenceClient getGeofencingClient() {
        return this.geofencingClient;
    }

    /**
     * Errors are only logged.
     */
    public void onError(DataType2 dataType2, AuthException2 authException2) {
        ImageUtils2.logError(dataType2, authException2);
    }



}
