/*
 * Holds only an ability id for a notification dialog. Equality and hashing use that id alone, so
 * it must be non-null before either is called.
 */
package unnamed;

public final class NotificationDialogParams2 {
    /**
     * Ability's Id
     */
    public String ability;

    public NotificationDialogParams2() {}

    // Preset to the JQ_COMM_VIP ability; the argument is not read
    public NotificationDialogParams2(byte[] marker) {
        ability = "JQ_COMM_VIP";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationDialogParams2) {
            NotificationDialogParams2 that = (NotificationDialogParams2) o;
            return ability.equals(that.ability);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Since h starts at 1, the result is 1000003 XOR the ability's hash.
        int h = 1;
        h *= 1000003;
        h ^= ability.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NotificationDialogParams{ability=" + ability + "}";
    }
}
