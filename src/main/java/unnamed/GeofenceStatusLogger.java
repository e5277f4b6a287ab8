/*
 * Logs whether a geofence task succeeded, using one shared instance per operation: REGISTRATION
 * (mode 0) and DISABLED_GEOFENCES (mode 1).
 */
package unnamed;

public final class GeofenceStatusLogger implements OnCompleteListener {

    public static final GeofenceStatusLogger DISABLED_GEOFENCES =
            new GeofenceStatusLogger(1);
    public static final GeofenceStatusLogger REGISTRATION =
            new GeofenceStatusLogger();
    /**
     * Stays at 0 when the no-argument constructor is used, which is how REGISTRATION is built.
     */
    private int mode;

    private GeofenceStatusLogger() {
    }

    private GeofenceStatusLogger(int i) {
        mode = i;
    }

    @Override
    public final void a(Task task) {
        // Any mode other than 0 takes the disabled-geofences message.
        switch (mode) {
            case 0:
                String str = GeofenceUtils.TAG;
                boolean status = task.isSuccessful();
                FileLogger.logDebug(str, new StringBuilder(35)
                        .append("Geofence registration status: ")
                        .append(status)
                        .toString());
                return;
            default:
                String str2 = GeofenceUtils.TAG;
                boolean status2 = task.isSuccessful();
                FileLogger.logDebug(str2, new StringBuilder(31)
                        .append("disabledGeofences status :")
                        .append(status2)
                        .toString());
                return;
        }
    }
}
