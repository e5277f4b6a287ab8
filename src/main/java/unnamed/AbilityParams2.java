/*
 * Mutable pair of an ability id and a trigger UUID, compared and hashed by both fields. The
 * no-argument constructor leaves both fields null. equals, hashCode and toString then throw
 * NullPointerException until both fields are set.
 */
package unnamed;

/**
 * The ability and trigger an event on the stream refers to.
 */
public final class AbilityParams2 {

    public String abilityId;

    public String triggerUUID;

    public AbilityParams2() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AbilityParams2) {
            AbilityParams2 other = (AbilityParams2) object;
            return this.abilityId.equals(other.abilityId)
                    && this.triggerUUID.equals(other.triggerUUID);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 multiply-and-XOR folding as the other parameter classes, so swapping the
        // two values generally changes the hash.
        return (this.abilityId.hashCode() ^ 1000003)
                * 1000003 ^ this.triggerUUID.hashCode();
    }

    @Override
    public final String toString() {
        String abilityId = this.abilityId;
        String garmentId = this.triggerUUID;
        int idLen = abilityId.length();
        // The 32 covers the fixed text: "Params{" 7 + "abilityId=" 10 + ", triggerUUID=" 14 + "}"
        // 1.
        return new StringBuilder(idLen + 32 + garmentId.length())
                .append("Params{")
                .append("abilityId=").append(abilityId)
                .append(", triggerUUID=").append(garmentId)
                .append("}")
                .toString();
    }

    public AbilityParams2(String abilityId, String triggerUUID) {
        this.abilityId = abilityId;
        this.triggerUUID = triggerUUID;
    }
}
