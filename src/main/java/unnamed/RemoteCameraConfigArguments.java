/*
 * Screen arguments naming the ability and the trigger event UUID, with value equality over both.
 */
package unnamed;

public final class RemoteCameraConfigArguments {
    public String ability;
    public String triggerEventUUID;

    /**
     * Both values are required; a null throws a NullPointerException naming the missing field,
     * such as "Null ability".
     */
    public RemoteCameraConfigArguments(String ability, String triggerEventUUID) {
        if (ability == null) {
            throw new NullPointerException("Null ability");
        }
        this.ability = ability;
        if (triggerEventUUID == null) {
            throw new NullPointerException("Null triggerEventUUID");
        }
        this.triggerEventUUID = triggerEventUUID;
    }

    /**
     * Leaves both fields null.
     */
    public RemoteCameraConfigArguments() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RemoteCameraConfigArguments) {
            RemoteCameraConfigArguments other = (RemoteCameraConfigArguments) o;
            return ability.equals(other.ability) && triggerEventUUID.equals(other.triggerEventUUID);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003, XORs in the ability hash, multiplies by 1000003, then XORs in the
        // UUID hash.
        int h = 1000003;
        h ^= ability.hashCode();
        h *= 1000003;
        h ^= triggerEventUUID.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "RemoteCameraConfigFragmentArguments{ability=" + ability
                + ", triggerEventUUID=" + triggerEventUUID + "}";
    }
}
