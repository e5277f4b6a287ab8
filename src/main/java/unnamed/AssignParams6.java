/*
 * Names an ability and the trigger to assign it to, for the plain assign command; equality and
 * hashing cover both ids.
 */
package unnamed;

public final class AssignParams6 {
    public String abilityId;
    public String triggerUUID;

    public AssignParams6() {
    }

    public AssignParams6(String abilityId, String triggerUUID) {
        this.abilityId = abilityId;
        this.triggerUUID = triggerUUID;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssignParams6) {
            AssignParams6 other = (AssignParams6) o;
            return abilityId.equals(other.abilityId) && triggerUUID.equals(other.triggerUUID);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= abilityId.hashCode();
        h *= 1000003;
        h ^= triggerUUID.hashCode();
        h *= 1000003;
        // hash of isReAssignable, which is always false
        h ^= 1237;
        return h;
    }

    @Override
    public String toString() {
        // Reports isReAssignable=false as a literal, matching the constant folded into hashCode.
        return "AssignParams{abilityId=" + abilityId
                + ", triggerUUID=" + triggerUUID
                + ", isReAssignable=false}";
    }
}
