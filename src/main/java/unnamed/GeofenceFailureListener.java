package unnamed;

/** Logs a geofence registration that failed. */
public final class GeofenceFailureListener implements OnFailureListener {
    public static final GeofenceFailureListener INSTANCE = new GeofenceFailureListener();

    private GeofenceFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        FileLogger.logErrorWithException(GeofenceUtils.TAG, "Failed to register geofences", e);
    }
}
