/*
 * Static entry point that owns the shared Api instance and builds a new client object on every
 * call.
 */
package unnamed;

import android.content.Context;

public final class LocationServices2 {
    /**
     * Declared before API because static fields initialize in text order; if this line moved below
     * API, null would be passed into the Api constructor.
     */
    private static final Preconditions clientBuilder = new LocationClientBuilder();
    public static final Api<NoOptions> API = new Api<>("LocationServices.API", clientBuilder, null, null);

    public LocationServices2() {
    }

    public static GeofenceClient getFusedLocationProviderClient(Context context) {
        return new GeofenceClient(context);
    }

    /**
     * Made the same way as getSettingsClient.
     */
    public static AuditApiClient getGeofencingClient(Context context) {
        return new AuditApiClient<>(context, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT);
    }

    /**
     * Each call builds a fresh AuditApiClient with no options and default settings; nothing is
     * cached.
     */
    public static AuditApiClient getSettingsClient(Context context) {
        return new AuditApiClient<>(context, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT);
    }
}
