/*
 * Mutable event holding whether notification permission is on; the no-argument constructor leaves
 * it false. Equality and hashing read only the flag, so any two events with equal flags compare
 * equal regardless of which constructor or factory built them.
 */
package unnamed;

/**
 *NotificationPermissionEvent class wraps notification permission state
 */
public final class NotificationPermissionEvent {

    public boolean notificationPermissionOn;

    public NotificationPermissionEvent() {}

    public static NotificationPermissionEvent fromBoolean(boolean on) {
        return new NotificationPermissionEvent(on);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Null and other types fail this test and fall through to false.
        if (o instanceof NotificationPermissionEvent) {
            NotificationPermissionEvent other = (NotificationPermissionEvent) o;
            if (notificationPermissionOn == other.notificationPermissionOn) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "NotificationPermissionEvent{notificationPermissionON=" + notificationPermissionOn + "}";
    }

    public NotificationPermissionEvent(boolean notificationPermissionOn) {
        this.notificationPermissionOn = notificationPermissionOn;
    }

    @Override
    public int hashCode() {
        // XOR with 0xf4243 is one-to-one, so true and false still hash apart.
        return (notificationPermissionOn ? 1231 : 1237) ^ 0xf4243;
    }
}
