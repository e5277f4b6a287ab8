package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Tells whether location and the network are on, and over what the phone is connected. */
public class LocationSettingsUtils {
  public LocationSettingsUtils() {}

  /** Whether the phone's location service is on. */
  public static boolean isLocationEnabled(Context context) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return manager != null && manager.isLocationEnabled();
  }

  public static boolean isEnabled(Context context) {
    return isLocationEnabled(context);
  }

  public static boolean isAvailable(Context context) {
    return isLocationEnabled(context);
  }

  private static NetworkCapabilities capabilities(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null) {
      return null;
    }
    Network network = manager.getActiveNetwork();
    return network == null ? null : manager.getNetworkCapabilities(network);
  }

  /** Whether the phone has a network that reaches the internet. */
  public static boolean isNetworkAvailable(Context context) {
    NetworkCapabilities capabilities = capabilities(context);
    return capabilities != null
        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }

  public static boolean isNetworkConnected(Context context) {
    return isNetworkAvailable(context);
  }

  public static boolean isOnline(Context context) {
    return isNetworkAvailable(context);
  }

  /** WIFI, MOBILE, ETHERNET, OTHER, or NONE when there is no network. */
  public static String getNetworkType(Context context) {
    NetworkCapabilities capabilities = capabilities(context);
    if (capabilities == null) {
      return "NONE";
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      return "WIFI";
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
      return "MOBILE";
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
      return "ETHERNET";
    }
    return "OTHER";
  }
}
