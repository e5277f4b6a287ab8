/*
 * Value pair of an ability id and a trigger event UUID, both public fields that may be null.
 * equals and hashCode read the same two fields and treat null the same way, so equal instances
 * always hash alike.
 */
package unnamed;

public final class AbilityTrigger {
    public String abilityId;
    public String triggerEventUUID;

    public AbilityTrigger() {
    }

    public AbilityTrigger(String abilityId, String triggerEventUUID) {
        this.abilityId = abilityId;
        this.triggerEventUUID = triggerEventUUID;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbilityTrigger) {
            AbilityTrigger that = (AbilityTrigger) o;
            return (this.abilityId == null ? that.abilityId == null : this.abilityId.equals(that.abilityId)) && (this.triggerEventUUID == null ? that.triggerEventUUID == null : this.triggerEventUUID.equals(that.triggerEventUUID));
        }
        return false;
    }

    /**
     * A null field counts as 0. The first hash is xored with 1000003 and multiplied by it before
     * the second is folded in, so swapping the two values usually changes the result.
     */
    @Override
    public final int hashCode() {
        return (((this.abilityId == null ? 0 : this.abilityId.hashCode()) ^ 1000003) * 1000003 ^ (this.triggerEventUUID == null ? 0 : this.triggerEventUUID.hashCode()));
    }

    @Override
    public final String toString() {
        String str = this.abilityId;
        String str2 = this.triggerEventUUID;
        return "Arguments{abilityID=" + str + ", triggerEventUUID=" + str2 + "}";
    }
}
