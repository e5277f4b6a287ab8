/*
 * Handles a location fix for a garment's pin drop. The fix is logged and stored for the current
 * user as a primary saved location labelled with the garment id. It is then posted on the event
 * bus as a TriggerEvent holding a static map marker URL and the current date text, and tagged in
 * analytics with the garment's vendor, product and SKU. Errors are only logged.
 */
package unnamed;

import android.location.Location;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.Date;

final class PinDropLocationListener implements LocationSubscriber {
  final String garmentId;

  /**
   * The accuracy and maximum-age requirements this subscriber reports are fixed at 60 and 5000.
   */
  @Override
  public final float getAccuracy() {
    return 60.0f;
  }

  @Override
  public final long getMaxAge() {
    return 5000L;
  }

  @Override
  public final void onError(int error) {
    String error2;
    // Any error other than permission denied is reported as location services being disabled.
    if (error == LocationManager2.ERROR_PERMISSION_DENIED) {
      error2 = "Location permission not granted # ";
    } else {
      error2 = "Location services are disabled # ";
    }
    String tag = AlwaysTogetherAbility.TAG;
    FileLogger.logDebug(tag, error2.length() != 0 ? "onError # ".concat(error2) : new String("onError # "));
  }

  @Override
  public final void onLocation(Location loc) {
    StringBuilder locationObject = new StringBuilder(19);
    locationObject.append("onLocationUpdate # ");
    String valueOf = String.valueOf(loc);
    locationObject.append(valueOf);
    String locationObjectLog = locationObject.toString();
    FileLogger.logDebug(AlwaysTogetherAbility.TAG, locationObjectLog);


    SavedLocation savedLocation = new SavedLocation();
    savedLocation.latitude = loc.getLatitude();
    savedLocation.longitude = loc.getLongitude();
    savedLocation.label = this.garmentId;
    savedLocation.userId = FirebaseAuth.getInstance().e.k();
    savedLocation.isPrimary = true;
    GearConfigManager.instance
        .getLocalDatabase().forUserSettings(savedLocation.userId).update(savedLocation);

    // The URL is the marker base URL followed by latitude, %2C (an encoded comma) and longitude,
    // for example the base plus 48.85%2C2.35; the 51 only presizes the builder.
    StringBuilder staticMapUrl = new StringBuilder(51 +
        String.valueOf(PlacesAbility.GOOGLE_MAPS_MARKER_IMAGE_URL).length());
    staticMapUrl.append(PlacesAbility.GOOGLE_MAPS_MARKER_IMAGE_URL);
    staticMapUrl.append(loc.getLatitude());
    staticMapUrl.append("%2C");
    staticMapUrl.append(loc.getLongitude());
    String staticMapUrlStr = staticMapUrl.toString();
    EventBus2.getDefault()
        .post(new TriggerEvent(staticMapUrlStr, new Date().toString()));
    Garment g = GearManager.getInstance().getGearBySerial(this.garmentId).garment;
    AnalyticsManager.getInstance(JQAbilityApplication.appContext)
        .onTagEvent(AnalyticsEvent.create(g.getVendorId(), g.getProductId(), g.getSku(),
            "ALWAYS_TOGETHER_PINDROP", "Pin Drop", "PinDrop"));
  }

  @Override
  public final void onSubscribed() {
  }

  public PinDropLocationListener(String garmentId) {
    this.garmentId = garmentId;
  }
}
