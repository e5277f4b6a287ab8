// Stand-in for Play services' GeofencingClient: the client of the location API through which geofences are added and removed; with no Play services on the device, those calls fail with the status of a missing service.
package unnamed;

import android.content.Context;

public class GeofenceClient extends AuditApiClient<NoOptions> {
    public GeofenceClient(Context context) {
        super(context, LocationServices2.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT);
    }
}
