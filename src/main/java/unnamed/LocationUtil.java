/*
 * Static location helpers: reading the passive provider's last fix, testing whether GPS or network
 * location is on, and combining that test with a permission check that requests permissions when
 * they are missing.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationUtil {
  private static final String TAG = LocationUtil.class.getSimpleName();

  public static Location getLastKnownLocation2(Context context) {
    Location location = null;
    try {
      LocationManager locationManager =
          (LocationManager) context.getSystemService("location");
      // The passive provider returns the last fix any provider obtained without starting a new
      // one; when there is none, the method returns null.
      Location lastKnownLocation = locationManager.getLastKnownLocation("passive");
      if (lastKnownLocation != null) {
        System.currentTimeMillis();
        lastKnownLocation.getTime();
        location = lastKnownLocation;
      }
    } catch (NullPointerException e) {
      String str = TAG;
      String strValueOf = String.valueOf(e.toString());
      FileLogger.logError(str, strValueOf.length() != 0 ? "Can't get location! ".concat(strValueOf) : new String("Can't get location! "));
    }
    return location;
  }

  public static boolean isLocationEnabled(Context context) {
    boolean isProviderEnabled;
    if (context != null) {
      LocationManager locationManager = (LocationManager) context.getSystemService("location");
      isProviderEnabled = locationManager.isProviderEnabled("gps");
      if (!isProviderEnabled) {
        isProviderEnabled = locationManager.isProviderEnabled("network");
      }
    } else {
      isProviderEnabled = false;
    }
    return isProviderEnabled;
  }

  public static boolean ensureLocationReady(Context context) {
    // This is false for a null context or when both providers are off.
    boolean isLocationEnabled = (context == null || !isLocationEnabled(context)) ? false : true;
    // Permission is checked after the enabled test. Without permission, the request is started and
    // false is returned even if location is on, so another call is needed after the grant.
    if (context != null && !LocationHelper.hasLocationPermission(context)) {
      PermissionHelper.requestPermissions(context, PermissionHelper.locationPermissions);
      return false;
    }
    return isLocationEnabled;
  }
}
