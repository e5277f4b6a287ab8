/*
 * Shares the phone's current location as a place. execute checks location settings and other
 * location errors, reports the gesture result with an LED pattern, and then asks LocationManager2
 * for a fix through a LocationRequestListener. When a fix arrives, the listener calls
 * saveLocation. saveLocation writes a PlaceDetails row for the signed-in user in one transaction
 * and then calls postEvent. postEvent builds a static-map image URL and a readable address and
 * posts a PlaceShare on EventBus2.
 */
package unnamed;

import android.location.Location;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import javax.inject.Inject;

/**
 * Fetches the current user location and posts a {@link PlaceShare} event for it.
 */
public final class PlacesAbility extends BaseAbility {
    /**
     * These match the literals in LocationRequestListener's getAccuracy and getMaxAge.
     */
    private static final float ACCURACY_RADIUS_METERS = 60.0f;
    private static final long MAX_SUBSCRIBER_WAIT_TIME = 5 * 1000;
    static final String TAG = PlacesAbility.class.getSimpleName();
    /**
     * The URL is built once, at class load. If appContext is null then, both the base URL and the
     * key are left out, leaving only the "maps/api/staticmap..." path and query, and the value is
     * never rebuilt.
     */
    public static final String GOOGLE_MAPS_MARKER_IMAGE_URL = getGoogleMapMarkerImageUrl(
            JQAbilityApplication.appContext == null ? "" : JQAbilityApplication.getApiKey());

    @Inject
    public NotificationHelper notificationManager;

    @Inject
    public LocationHelper locationUtils;

    @Inject
    public DirectionsHelper navigationUtils;

    public PlacesAbility() {
        if (JQAbilityApplication.appContext == null) {
            return;
        }

        injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }

    private static String getGoogleMapMarkerImageUrl(@NonNull String formattedApiKey) {
        // String.valueOf turns a null key into the text "null" instead of throwing.
        formattedApiKey = String.valueOf(formattedApiKey);

        // The maps address is read like the key: empty while appContext is not set.
        return new StringBuilder(JQAbilityApplication.appContext == null ? ""
                : JQAbilityApplication.appContext.getString(R.string.maps_api_url)).append(
                "maps/api/staticmap?size=400x200&scale=2&zoom=15&key=")
                .append(formattedApiKey).append("&markers=")
                .toString();
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void execute(final Bundle args, ExecutionCallback callback) {
        super.execute(args, callback);
        String locationError = "";
        ExecutionResult result = new ExecutionResult();
        // Both branches overwrite the initial value. The navigationUtils result signals "no error"
        // only by returning null.
        if (!LocationSettingsUtils.isLocationEnabled(JQAbilityApplication.appContext)) {
            String disabledText =
                    JQAbilityApplication.appContext.getResources().getString(R.string.location_service_disabled);
            locationError = JQAbilityApplication.appContext.getResources()
                    .getString(R.string.phone_error_location_disabled, disabledText);
        } else {
            locationError = navigationUtils.getLocationErrorMessage("", args.getString("arg_1"), args
                .getString("arg_2"), args.getString("arg_3"));
        }

        // Any non-null text, even an empty one, counts as an error. The callback gets a failed
        // result with the ERROR pattern before the message is spoken.
        if (locationError != null) {
            result.setSuccess(false);
            setAbilityPattern(args.getString("arg_2"), result, LedPattern.ERROR);
            callback.onExecutionComplete(result);
            announceAudioMessage(locationError);
            return;
        }

        // Success is reported before any fix exists. Later location failures surface only through
        // LocationRequestListener's pattern and speech.
        result.setSuccess(true);
        setAbilityPattern(args.getString("arg_2"), result, LedPattern.GESTURE_GOOD);
        callback.onExecutionComplete(result);

        final GearItem item = getGearItem(args.getString("arg_2"));
        if (item != null) {
            AnalyticsManager.instance.onTagEvent(
                AnalyticsEvent.create(item.garment.getVendorId(), item.garment.getProductId(), item.garment.getSku(), "Ability_places_triggered",
                args.getString("arg_3"),
                    null));
        }

        // A true result ends the gesture here, and no location is requested.
        if (locationUtils.showBackgroundLocationRationale(args.getString("arg_1"), args
            .getString("arg_2"), args.getString("arg_3"))) {
            return;
        }
        // The listener keeps args so that its error path can reuse arg_1 to arg_3.
        LocationManager2.getInstance().requestLocation(new LocationRequestListener(this, args));
    }

    final void announceAudioMessage(String message) {
        SpannableString messageToSpeak = SpannableString.valueOf(message);
        // Messages are spoken on the music audio stream.
        speechComponent.speak(messageToSpeak, AudioManager.STREAM_MUSIC,
                AnimationUtils2.mapToViewType(3));
    }

    /**
     * Creates a {@link PlaceShare} event and posts it to subscribers.
     *
     * @param placeInfo details of the place.
     */
    public static void postEvent(final PlaceDetails placeInfo) {
        String address;
        String mapImageUrl = GOOGLE_MAPS_MARKER_IMAGE_URL;
        String str = String.valueOf(placeInfo.latitude);
        String str2 = String.valueOf(placeInfo.longitude);
        // Appends "lat%2Clng", where %2C is an encoded comma. For example, 37.42 and -122.08 give
        // "...&markers=37.42%2C-122.08". The capacity is only a size hint: the base length plus 3
        // for "%2C" plus both number lengths.
        int length = String.valueOf(mapImageUrl).length();
        mapImageUrl = new StringBuilder(((length + 3) + String.valueOf(str).length()) + String.valueOf(str2).length())
                .append(mapImageUrl).append(str).append("%2C")
                .append(str2).toString();
        // A null or empty address falls back to the coordinates, for example "37.42, -122.08". The
        // capacity adds 2 for the ", " separator.
        if (placeInfo.getAddress() == null || placeInfo.getAddress().isEmpty()) {
            address = String.valueOf(placeInfo.latitude);
            String str3 = String.valueOf(placeInfo.longitude);
            address = new StringBuilder((String.valueOf(address).length() + 2) + String.valueOf(str3).length())
                    .append(address).append(
                            ", ").append(str3).toString();
        } else {
            address = placeInfo.getAddress();
        }
        // getDate() must be non-null, because toString is called on it.
        final PlaceShare placeShare =
                new PlaceShare(mapImageUrl, placeInfo.getName(), address, placeInfo.getDate().toString());
        final EventBus2 eventBus = EventBus2.getInstance();
        eventBus.post(placeShare);
    }

    /*
     * Stores the location for the signed-in user and posts it as a place event.
     */
    final Bundle saveLocation(Location location,
                              String timelineExtraInfo,
                              Bundle items)
    {
        // Builds the row from the fix and marks it selected.
        final PlaceDetails placeDetails = new PlaceDetails();
        placeDetails.latitude = location.getLatitude();
        placeDetails.longitude = location.getLongitude();
        /*
         * Extra param associates the place with signed-in user
         */
        String userId = placeDetails.extra = FirebaseAuth.getInstance().e.getUid();
        placeDetails.selected = true;
        UlrDataDao ulrDataDao = GearConfigManager.instance.getLocalDatabase().forUserAlwaysTogether(userId)
                .database.database.askMeDao();
        UlrDataDaoImpl ulrDataDaoImpl = (UlrDataDaoImpl) ulrDataDao;
        // The insert runs between beginTransaction and setTransactionSuccessful, and
        // endTransaction sits in finally. If insertItem throws, the transaction is ended without
        // being marked successful and the exception propagates.
        ulrDataDaoImpl.database.assertNotSuspendingTransaction();
        ulrDataDaoImpl.database.beginTransaction();
        try {
            ulrDataDaoImpl.insertionAdapter.insertItem(placeDetails);
            ulrDataDaoImpl.database.setTransactionSuccessful();
        } finally {
            ulrDataDaoImpl.database.endTransaction();
        }
        // The event is posted only after a successful insert. An exception from insertItem skips
        // it.
        postEvent(placeDetails);
        // Returns the items argument unchanged.
        return items;
    }
}
