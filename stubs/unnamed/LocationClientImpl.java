// Stand-in for Play services' location client, the GmsClient bound to the fused location service: that service is not on the device, so the client never connects; the last location is the newest fix that a caller set on the platform's location providers, and every other request fails with the status of a missing service.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;

import java.util.List;

public class LocationClientImpl extends GmsServiceClient {

    public LocationClientImpl(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
                              ConnectionFailedListener failedListener, ClientSettings clientSettings) {
        super(context, looper, 23, clientSettings, connectionCallbacks, failedListener);
    }

    @Override
    protected IInterface asInterface(IBinder binder) {
        return null;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    protected String getServiceInterfaceDescriptor() {
        return "";
    }

    @Override
    protected String getServiceAction() {
        return "";
    }

    /** Throws unless the client is connected to its service, which it never is here. */
    public void checkConnected() {
        getService();
    }

    /**
     * The newest last known fix of the platform's providers, or null when none has one (or the
     * app may not read them).
     */
    public Location getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(false)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Live updates come only from the missing service: the request fails as a call to it. */
    public void requestLocationUpdates(LocationRequestInternal request, ResultHolder holder,
                                       TaskCompletionSource<?> completionSource) {
        failMissingService(completionSource);
    }

    public void removeLocationUpdates(ResultHolder holder, TaskCompletionSource<?> completionSource) {
        failMissingService(completionSource);
    }

    /** Geofences are watched only by the missing service: the request fails as a call to it. */
    public void addGeofences(GeofencingRequest request, PendingIntent intent,
                             TaskCompletionSource<?> completionSource) {
        failMissingService(completionSource);
    }

    public void removeGeofences(List<String> geofenceIds, TaskCompletionSource<?> completionSource) {
        failMissingService(completionSource);
    }

    private static void failMissingService(TaskCompletionSource<?> completionSource) {
        completionSource.setException(new ApiException(
                new Status(AuditApiClient.SERVICE_MISSING, "Play services are not available on this device", null)));
    }
}
