package unnamed;

import android.location.Location;
import android.os.Message;

import com.google.jacquard.app.JQAbilityApplication;

/**
 * Receives one location for EnterAddressFragment and turns it into a nearby-place search. A null
 * location or an error shows the location-disabled dialog. Without a network connection, a dialog
 * asking to turn on Wi-Fi is shown. Otherwise a nearby-search URL is built from the coordinates
 * and the system language. The response goes to NearbySearchCallback, which posts the nearest
 * result.
 */
final class LocationCallback2 implements LocationSubscriber {
  final EnterAddressFragment fragment;

  /**
   * These two values are the limits this subscriber passes to the location manager: 5000 for age
   * and 40 for accuracy.
   */
  @Override
  public long getMaxAge() {
    return 5000;
  }
  @Override
  public float getAccuracy() {
    return 40;
  }
  @Override
  public void onSubscribed() { }

  @Override
  public void onError(int errorCode) {
    fragment.showLocationDisabledDialog();
  }

  @Override
  public void onLocation(Location location) {
    if (location != null) {
      if (!LocationSettingsUtils.isNetworkConnected(JQAbilityApplication.appContext)) {
        final EnterAddressFragment fragment = this.fragment;
        FileLogger.logWarning(EnterAddressFragment.TAG, "Displaying no-internet warning box");
        StatusDialogData dialogInfo = new StatusDialogData();
        dialogInfo.titleResId = R.string.title_dialog_turn_on_wifi;
        dialogInfo.negativeButtonResId = R.string.btn_no;
        dialogInfo.positiveButtonResId = R.string.btn_settings;
        dialogInfo.messageResId = R.string.message_turn_on_wifi;
        // The one-argument DialogCallback uses mode 0, so dismissing this dialog pops the fragment
        // off the back stack.
        dialogInfo.listener = new DialogCallback(fragment);

        Message message = new Message();
        message.what = 1000;
        message.obj = dialogInfo;
        fragment.sendMessage(message, false);
        return;
      }

      GoogleMapsService googleMapsService = new GoogleMapsService(fragment.requireContext());
      double lat = location.getLatitude();
      double lng = location.getLongitude();
      String language = JacquardUtils.getSystemLanguage();
      ResponseListener callback = new NearbySearchCallback(this);
      String apiKey = googleMapsService.apiKey;
      // Coordinates are joined with Double's default text form. For example, latitude 1.5 and
      // longitude 2.25 give "location=1.5,2.25", and rankby=distance makes results[0] the closest
      // place.
      String url = googleMapsService.context.getString(R.string.maps_api_url) + "maps/api/place/nearbysearch/json?location=" + lat
          + "," + lng + "&language=" + language + "&rankby=distance&key=" + apiKey;
      HttpRequestHelper.getInstance(googleMapsService.context).sendRequest(url, callback);
    } else {
      fragment.showLocationDisabledDialog();
    }
  }

  public LocationCallback2(EnterAddressFragment fragment) {
    this.fragment = fragment;
  }
}
