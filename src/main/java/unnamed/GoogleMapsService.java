package unnamed;

import android.content.Context;

/** Queries the Places web service with the app's maps key. */
public final class GoogleMapsService {
    public final Context context;
    public final String apiKey;

    public GoogleMapsService(Context context) {
        this.context = context;
        this.apiKey = context.getString(R.string.maps_api_key);
    }

    /** Places near the coordinates, nearest first, in the system language. */
    public void searchNearbyPlaces(double lat, double lng, ResponseListener callback) {
        String url = context.getString(R.string.maps_api_url) + "maps/api/place/nearbysearch/json?location=" + lat
                + "," + lng + "&language=" + JacquardUtils.getSystemLanguage()
                + "&rankby=distance&key=" + apiKey;
        HttpRequestHelper.getInstance(context).sendRequest(url, callback);
    }
}
