package unnamed;

import java.util.List;

/** The remote call that removes the geofences with these request ids. */
public final class GeofenceIdList implements RemoteOperation {
    public final List<String> geofenceIds;

    public GeofenceIdList(List<String> geofenceIds) {
        this.geofenceIds = geofenceIds;
    }

    @Override
    public final void execute(Object client, Object completionSource) {
        ((LocationClientImpl) client).removeGeofences(geofenceIds, (TaskCompletionSource) completionSource);
    }
}
