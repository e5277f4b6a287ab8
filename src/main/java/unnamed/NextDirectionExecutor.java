/*
 * Ability that speaks the next one or two directions to a saved place. execute looks up the place
 * for the trigger and gesture, checks location settings and the place, and reports the LED result.
 * It then requests a location fix through DirectionLocationCallback, which calls
 * fetchNextDirectionRoutes. That method sends the HTTP request whose response
 * DirectionsResultCallback reads aloud. announceAudioMessage is the speech path all three classes
 * share.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import javax.inject.Inject;

public final class NextDirectionExecutor extends BaseAbility {

    public static final String TAG = NextDirectionExecutor.class.getSimpleName();
    /**
     * These values match the literals used elsewhere: DirectionLocationCallback's 15000 maximum
     * age and 40 accuracy, and DirectionsResultCallback's 60-second arrival threshold.
     */
    private static final long MAX_SUBSCRIBER_WAIT_TIME = 15000L;
    private static final float ACCURACY_RADIUS_METERS = 40.0f;
    private static final int DURATION = 60;
    @Inject
    public LocationHelper locationUtils;
    @Inject
    public NotificationHelper notificationManager;
    @Inject
    public DirectionsHelper navigationUtils;
    @Inject
    public ResourceProvider resourceProvider;
    private final boolean readVerboseDirections = true;

    @Override
    protected void injectDagger(AbilityApplicationComponent component) {
        component.inject(this);
    }

    public NextDirectionExecutor() {
        if (JQAbilityApplication.appContext == null) {
            return;
        }
        injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }

    final void announceAudioMessage(String text) {
        speechComponent.speak(SpannableString.valueOf(text),
                3, AnimationUtils2.mapToViewType(3));
    }

    /**
     * Builds the request URL with values appended as given, except the destination, which is
     * encoded. For example:
     * origin=37.422000,-122.084000&destination=...&mode=walking&language=...&key=....
     */
    final void fetchNextDirectionRoutes(GearItem gearItem, String destination, String mode, String origin) {
        // The origin comes from DirectionLocationCallback as latitude,longitude, and the mode
        // comes from execute, for example walking. The language comes from resourceProvider.
        String language = resourceProvider.getLanguage();
        String apiKey = JQAbilityApplication.getApiKey();
        StringBuilder sb = new StringBuilder();
        sb.append(JQAbilityApplication.appContext.getString(R.string.maps_api_url)).append("maps/api/directions/json?origin=");
        sb.append(origin);
        sb.append("&destination=");
        sb.append(Uri.encode(destination));
        sb.append("&mode=");
        sb.append(mode);
        sb.append("&language=");
        sb.append(language);
        sb.append("&key=");
        sb.append(apiKey);
        HttpRequestHelper.getInstance(JQAbilityApplication.appContext).sendRequest(sb.toString(), new DirectionsResultCallback(this, mode, gearItem));
    }

    @Override
    public void execute(Bundle bundle, ExecutionCallback executionCallback) {
        FileLogger.logDebug(TAG, "Next direction executor");
        super.execute(bundle, executionCallback);
        String gesture = bundle.getString("arg_2");
        String triggerKey = bundle.getString("arg_3");
        String accountId = FirebaseAuth.getInstance().e.k();

        // The account id, trigger key and gesture together select the saved place in the
        // get-direction category.
        LocationUpdate locationUpdate = GearConfigManager.instance.getLocalDatabase().placesStore
                .getPlaceByCategoryGesture("JQ_COMPASS_ACTION_GET_DIRECTION", triggerKey, accountId, gesture);
        ExecutionResult executionResult = new ExecutionResult();
        // With no saved place, the ability fails at once with the bad pattern and speaks the
        // arrived_destination string.
        if (locationUpdate == null) {
            announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.arrived_destination));
            executionResult.setSuccess(false);
            setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_BAD);
            executionCallback.onExecutionComplete(executionResult);
            return;
        }

        // The place record supplies contactName as the destination and contactNumber as the travel
        // mode. An empty mode defaults to walking; otherwise TextNormalizer normalizes it.
        String destination = locationUpdate.contactName;
        String mode = TextUtils.isEmpty(locationUpdate.contactNumber) ? "walking" : TextNormalizer.normalize(locationUpdate.contactNumber);
        GearItem gearItem = getGearItem(gesture);
        if (gearItem != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_next_direction_triggered",
                    bundle.getString("arg_3"), mode));
        }

        String compassErrorMessage;
        // When device location is off, the message comes from the compass_error format with the
        // location-off name. Otherwise DirectionsHelper decides, and a null message means the
        // place can be used.
        if (!LocationSettingsUtils.isLocationEnabled(JQAbilityApplication.appContext)) {
            String locationOffStringId = JQAbilityApplication.appContext.getResources().getString(R.string.location_off_name);
            compassErrorMessage = JQAbilityApplication.appContext.getResources().getString(R.string.compass_error, locationOffStringId);
        } else {
            compassErrorMessage = navigationUtils
                    .getLocationErrorMessage(destination,
                            bundle.getString("arg_1"),
                            bundle.getString("arg_2"),
                            bundle.getString("arg_3"));
        }
        if (compassErrorMessage != null) {
            announceAudioMessage(compassErrorMessage);
            executionResult.setSuccess(false);
            setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_BAD);
            executionCallback.onExecutionComplete(executionResult);
            return;
        }
        // Success is reported before any route is known. Later failures are only spoken, and only
        // DirectionLocationCallback also sends the bad pattern; nothing more goes through
        // executionCallback.
        executionResult.setSuccess(true);
        setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_GOOD);
        executionCallback.onExecutionComplete(executionResult);
        announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.next_direction_unavailable));
        // When the background-location rationale is shown, no location request is made for this
        // run.
        if (locationUtils.showBackgroundLocationRationale(bundle.getString("arg_1"),
                bundle.getString("arg_2"),
                bundle.getString("arg_3"))) {
            return;
        }

        // The subscriber carries the gear item, destination, mode and arguments, which the later
        // callbacks need to build the request and report errors.
        LocationSubscriber locationSubscriber = new DirectionLocationCallback(this, gearItem, destination,
                mode, bundle);
        LocationManager2.getInstance().requestLocation(locationSubscriber);

    }
}
