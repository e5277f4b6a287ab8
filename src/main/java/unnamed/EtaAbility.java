/*
 * Answers an arrival-time gesture by finding the destination saved for that gesture and checking
 * connectivity and location readiness. It then requests the current location so that
 * fetchEtaDetails can ask the Directions web service for a route. The execution callback completes
 * before the location and route requests run, so a reported success only means the lookup was
 * started. The route answer arrives at the single EtaResponseHandler in onServerResponseListener,
 * which reads driveMode, context, resourceProvider and speechComponent back from this instance.
 * Each execute overwrites driveMode, so a reply is spoken with the mode of the most recent
 * trigger.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

public final class EtaAbility extends BaseAbility {
  private static final int DURATION = 60;
  static final String TAG = EtaAbility.class.getSimpleName();
  private static final long MAX_SUBSCRIBER_WAIT_TIME = 15000L;
  private static final float ACCURACY_RADIUS_METERS = 40.0f;
  public Context context;
  public transient LocationManager2 locationManager;
  public AnalyticsCallbacks analyticsApi;
  public DirectionsHelper navigationUtils;
  /**
   * Travel mode sent with the route request and read back by the response handler; it is "walking"
   * unless the saved place supplies one.
   */
  String driveMode;
  private String userId;
  public PlacesStore placesDataAccess;
  public SpannableHelper etaUtility;
  public LocationSettingsUtils networkUtil;
  public JacquardUtils jacquardUtils;
  public ResourceProvider resourceProvider;
  public LocationHelper locationUtils;
  public NotificationHelper notificationManager;
  /**
   * One handler serves every request made by this instance.
   */
  private final ResponseListener onServerResponseListener = new EtaResponseHandler(this);

  public EtaAbility() {
    // The user id comes from the FirebaseAuth instance's e field through k() when e is set, and is
    // null otherwise.
    this(FirebaseAuth.getInstance().e != null ? FirebaseAuth.getInstance().e.k() : null);
    if (JQAbilityApplication.appContext != null) {
      injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }
  }

  @Override
  public final void execute(Bundle bundle, ExecutionCallback executionCallback) {
    super.execute(bundle, executionCallback);
    String data = TAG;
    Logger.logDebug(data, "execute");
    // arg_2 carries the gear serial and arg_3 the gesture; together with the user id they select
    // the saved place.
    String serial = bundle.getString("arg_2");
    String gesture = bundle.getString("arg_3");
    LocationUpdate placeByCategoryGesture = placesDataAccess.getPlaceByCategoryGesture("JQ_COMPASS_ACTION_CHECK_ETA", gesture, userId, serial);
    ExecutionResult executionResult = new ExecutionResult();
    // With no saved place, the ability speaks a prompt, reports failure with the bad-gesture
    // pattern and ends.
    if (placeByCategoryGesture == null) {
      SpannableHelper.speak(speechComponent, resourceProvider.getString(R.string.no_destination_set));
      executionResult.setSuccess(false);
      setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_BAD);
      executionCallback.onExecutionComplete(executionResult);
      return;
    }
    String contactName = placeByCategoryGesture.contactName;
    // A blank contactNumber falls back to "walking"; any other value is normalized and used as the
    // mode.
    driveMode = TextUtils.isEmpty(placeByCategoryGesture.contactNumber) ? "walking" : TextNormalizer.normalize(placeByCategoryGesture.contactNumber);
    GearItem gearItem = getGearItem(serial);
    if (gearItem != null) {
      String vendor_id = gearItem.garment.getVendorId();
      String product_id = gearItem.garment.getProductId();
      String sku = gearItem.garment.getSku();
      String gesture2 = bundle.getString("arg_3");
      analyticsApi.onTagEvent(AnalyticsEvent.create(vendor_id, product_id, sku, "Ability_arrival_time_triggered", gesture2, driveMode));
    }
    NetworkInfo activeNetworkInfo;
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
    String trigger;
    // On a connected network, getLocationErrorMessage decides, and a non-null result is a message
    // to speak. Without a connection, the formatted no-connectivity message takes that role, so
    // either path can end the run below.
    if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
        && activeNetworkInfo.isConnected()) {
      trigger = navigationUtils.getLocationErrorMessage(contactName, bundle.getString("arg_1"), bundle.getString("arg_2"), bundle.getString("arg_3"));
    } else {
      String noConnectivityText = resourceProvider.getString(R.string.no_connectivity_text);
      trigger = resourceProvider.getFormattedString(R.string.no_connectivity, noConnectivityText);
    }
    if (trigger != null) {
      executionResult.setSuccess(false);
      setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_BAD);
      // The callback is completed before the message is spoken.
      executionCallback.onExecutionComplete(executionResult);
      SpannableHelper.speak(speechComponent, trigger);
      return;
    }
    executionResult.setSuccess(true);
    setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_GOOD);
    executionCallback.onExecutionComplete(executionResult);
    SpannableHelper.speak(speechComponent, resourceProvider.getString(R.string.on_it));
    // When the rationale helper returns true, the location request is skipped and this call ends.
    if (locationUtils.showBackgroundLocationRationale(bundle.getString("arg_1"), bundle.getString("arg_2"), bundle.getString("arg_3"))) {
      return;
    }
    // The callback receives the contact name and the bundle so the later route request can be
    // built for this trigger.
    locationManager.requestLocation(new LocationEtaCallback(this, contactName, bundle));
  }

  @Override
  protected void injectDagger(AbilityApplicationComponent abilityApplicationComponent) {
    abilityApplicationComponent.inject(this);
  }

  /**
   * Origin is str2, destination is latLng and mode is str. The values are appended as given,
   * except the destination, which is encoded.
   */
  final void fetchEtaDetails(String latLng, String str, String str2) {
    SpannableHelper speechUtil = etaUtility;
    HttpRequestHelper requestHelper = HttpRequestHelper.getInstance(context);
    ResponseListener onServerResponseListener = this.onServerResponseListener;
    // Language and the API key come from etaUtility's resource provider, not from this ability's
    // own resourceProvider.
    String language = speechUtil.resourceProvider.getLanguage();
    String mapsApiKey = speechUtil.resourceProvider.getString(R.string.google_maps_api_key);
    int length = String.valueOf(str2).length();
    int length2 = String.valueOf(latLng).length();
    int length3 = String.valueOf(str).length();
    int length4 = String.valueOf(language).length();
    int length5 = String.valueOf(mapsApiKey).length();
    // The capacity is only a size hint.
    StringBuilder sb = new StringBuilder(length + 94 + length2 + length3 + length4 + length5);
    sb.append(context.getString(R.string.maps_api_url)).append("maps/api/directions/json?origin=");
    sb.append(str2);
    sb.append("&destination=");
    // For example, a destination of "1 Main St" is appended as "1%20Main%20St".
    sb.append(Uri.encode(latLng));
    sb.append("&mode=");
    sb.append(str);
    sb.append("&language=");
    sb.append(language);
    sb.append("&key=");
    sb.append(mapsApiKey);
    requestHelper.sendRequest(sb.toString(), onServerResponseListener);
  }

  protected EtaAbility(Context context, GearManager gearManager, String str, PlacesStore placesStore, AnalyticsManager analyticsApi, LocationManager2 locationManager, SpannableHelper etaUtility, SpeechComponent speechComponent, DirectionsHelper navigationUtil, LocationSettingsUtils locationSettingsUtils, JacquardUtils jacquardUtils, ResourceProvider resourceProvider, LocationHelper locationUtils, NotificationHelper notificationManager) {
    super(gearManager);
    // Every dependency is passed in here rather than injected.
    Logger.logDebug(TAG, "For Testing Purpose only");
    userId = str;
    placesDataAccess = placesStore;
    this.locationManager = locationManager;
    this.etaUtility = etaUtility;
    this.speechComponent = speechComponent;
    navigationUtils = navigationUtil;
    this.context = context;
    this.analyticsApi = analyticsApi;
    networkUtil = locationSettingsUtils;
    this.jacquardUtils = jacquardUtils;
    this.resourceProvider = resourceProvider;
    this.locationUtils = locationUtils;
    this.notificationManager = notificationManager;
  }

  /**
   * Sets only the user id; the public constructor injects the remaining fields afterwards.
   */
  private EtaAbility(String str) {
    userId = str;
  }
}
