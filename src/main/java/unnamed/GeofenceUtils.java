/*
 * Removes geofences by id. A non-empty id set is copied into a list and wrapped in a request built
 * from GeofenceRequestFactory. The request is submitted to the client, and DISABLED_GEOFENCES logs
 * the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Shared utilties for geofence handling.
 */
public final class GeofenceUtils {

    public static final String TAG = GeofenceUtils.class.getSimpleName();

    /**
     * Removes a set of disabled geofences.
     */
    public static void removeDisabledGeofences(GeofenceClient client,
                                               Set<String> disabledGeofenceIds) {
        FileLogger.logDebug(TAG, "disabledGeofences");
        // An empty set returns before any request is built, though the first log line has already
        // run.
        if (disabledGeofenceIds.size() <= 0) {
            return;
        }
        FileLogger.logDebug(TAG, new StringBuilder(29 + String.valueOf(disabledGeofenceIds).length())
                .append("Removing disabled geofences: ")
                .append(disabledGeofenceIds).toString());
        // Copied into a list in the set's iteration order for GeofenceIdList.
        List<String> geofenceIds = new ArrayList<>(disabledGeofenceIds);
        GeofenceRequestBuilder builder = GeofenceRequestFactory.newBuilder();
        builder.operation = new GeofenceIdList(geofenceIds);
        builder.methodKey = 2425;
        // Remove these from the geofence API
        client.submit(builder.build())
                .addOnCompleteListener(GeofenceStatusLogger.DISABLED_GEOFENCES);
    }
}
