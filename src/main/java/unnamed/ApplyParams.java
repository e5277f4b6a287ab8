/*
 * Carries the ability id, trigger id and list of configuration entries to apply, with equals,
 * hashCode and toString built over all three fields. The full constructor rejects a null ability
 * or trigger id, while the empty constructor leaves every field null for later assignment.
 */
package unnamed;

import java.util.List;

public final class ApplyParams {
    /**
     * AbilityId
     */
    public String ability;

    /**
     * Ability's trigger Id
     */
    public String triggerEventUuid;

    /**
     * A sequence of VIP Values
     */
    public List<DataEntry> vipConfigurations;

    public ApplyParams() {}

    public ApplyParams(String ability, String triggerEventUuid, List<DataEntry> vipConfigurations) {
        // Ability is checked before trigger id, so when both are null the message names the
        // ability.
        if (ability == null) {
            throw new NullPointerException("Null ability");
        }
        this.ability = ability;
        if (triggerEventUuid == null) {
            throw new NullPointerException("Null triggerEventUuid");
        }
        this.triggerEventUuid = triggerEventUuid;
        this.vipConfigurations = vipConfigurations;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApplyParams) {
            ApplyParams that = (ApplyParams) o;
            return ability.equals(that.ability)
                    && triggerEventUuid.equals(that.triggerEventUuid)
                    && vipConfigurations.equals(that.vipConfigurations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in order by multiplying by 1000003 and then XOR-ing its hash, giving
        // ((1000003 ^ ability hash) * 1000003 ^ trigger hash) * 1000003 ^ list hash.
        int h = 1;
        h *= 1000003;
        h ^= ability.hashCode();
        h *= 1000003;
        h ^= triggerEventUuid.hashCode();
        h *= 1000003;
        h ^= vipConfigurations.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ApplyParams{ability=" + ability
                + ", triggerEventUuid=" + triggerEventUuid
                + ", vipConfigurations=" + vipConfigurations
                + "}";
    }
}
