package unnamed;

/**
 * The parts of one geofence before it is built. The defaults mark each part as not set: no
 * region, no request id, no transitions, no expiration and no loitering delay.
 */
public final class GeofenceBuilder {
    public String requestId;
    public int transitionTypes;
    public long expirationDuration = Long.MIN_VALUE;
    public short regionType = -1;
    public double latitude;
    public double longitude;
    public float radius;
    public int notificationResponsiveness;
    public int loiteringDelay = -1;
}
