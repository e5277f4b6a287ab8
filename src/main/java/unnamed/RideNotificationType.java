package unnamed;

/** What a ride-status update tells the rider: the ride is here, or it is near. */
public enum RideNotificationType {
    NOTIFICATION_RIDE_IS_HERE,
    NOTIFICATION_RIDE_IS_NEAR
}
