package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

  /**
   * Offers the place to other apps as its name and a maps link, logging the share for the gear
   * with this serial number when one is known.
   */
  public static void sharePlace(Context context, PlaceDetails place, String serialNumber) {
    GearItem gear = GearManager.getInstance().getGearBySerial(serialNumber);
    if (gear != null) {
      AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(),
          gear.garment.getProductId(), gear.garment.getSku(), "Ability_places_used", "", "Share"));
    }
    String link = "http://maps.google.com/maps?q=" + place.latitude + "," + place.longitude;
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setType("text/*");
    intent.putExtra(Intent.EXTRA_SUBJECT, place.getName());
    intent.putExtra(Intent.EXTRA_TEXT, place.getName() + "\n" + link);
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(Intent.createChooser(intent, null));
    }
  }
  /**
   * Opens the place in the maps app as a pin labelled with its name, logging the use for the gear
   * with this serial number when one is known. Without a maps app nothing opens.
   */
  public static void openPlace(Context context, PlaceDetails place, String serialNumber) {
    GearItem gear = GearManager.getInstance().getGearBySerial(serialNumber);
    if (gear != null) {
      AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(),
          gear.garment.getProductId(), gear.garment.getSku(), "Ability_places_used", "", "Viewed"));
    }
    Uri uri = Uri.parse("geo:0,0?q=" + place.latitude + "," + place.longitude + "(" + Uri.encode(place.getName()) + ")");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setPackage("com.google.android.apps.maps");
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intent);
    }
  }

  /** Shows the place in Maps; without a Maps app nothing happens. */
  public static void openPlaceDetails(Context context, PlaceDetails place) {
    Uri uri = Uri.parse("geo:0,0?q=" + place.latitude + "," + place.longitude + "(" + Uri.encode(place.getName()) + ")");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.setPackage("com.google.android.apps.maps");
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intent);
    }
  }
}
