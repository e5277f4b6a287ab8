/*
 * Carries the ability id, trigger UUID and result listener for an assign-and-pop-back navigation
 * command, with value equality over all three fields.
 */
package unnamed;

public final class AssignAndPopBackParams {
    public String abilityId;
    public String triggerUUID;
    private ParcelableState listener;

    public AssignAndPopBackParams() {
    }

    public AssignAndPopBackParams(String abilityId, String triggerUUID, ParcelableState listener) {
        this.abilityId = abilityId;
        this.triggerUUID = triggerUUID;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssignAndPopBackParams) {
            AssignAndPopBackParams other = (AssignAndPopBackParams) o;
            // Compares the three fields with equals, so two instances built from equal values are
            // equal and produce the same hash code.
            return abilityId.equals(other.abilityId)
                    && triggerUUID.equals(other.triggerUUID)
                    && listener.equals(other.listener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order: start at 1000003, XOR in a field's hash, and multiply by
        // 1000003 between fields. Swapping abilityId and triggerUUID therefore usually changes the
        // result.
        int h = 1000003;
        h ^= abilityId.hashCode();
        h *= 1000003;
        h ^= triggerUUID.hashCode();
        h *= 1000003;
        h ^= listener.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AssignAndPopBackParams{abilityId=" + abilityId
                + ", triggerUUID=" + triggerUUID
                + ", listener=" + listener + "}";
    }
}
