/*
 * Parameters for assigning an ability: ability id, trigger event UUID, a configuration list and an
 * optional ParcelableState listener. The four-argument constructor, also reached through create,
 * rejects a null ability or UUID. The no-arg constructor leaves every field null. equals, hashCode
 * and toString all read the same four fields.
 */
package unnamed;

import java.util.List;

public final class AssignParams9 {
    public String ability;
    private ParcelableState listener;
    public List configurations;
    public String triggerEventUUID;

    /**
     * The null checks run in order, so when both ids are null the message names ability.
     * configurations and listener are stored without checks.
     */
    public AssignParams9(String ability, String triggerEventUUID, List<DataEntry> configurations, ParcelableState listener) {
        super();
        if(ability == null) {
            throw new NullPointerException("Null ability");
        }
        this.ability = ability;
        if(triggerEventUUID == null) {
            throw new NullPointerException("Null triggerEventUUID");
        }
        this.triggerEventUUID = triggerEventUUID;
        this.configurations = configurations;
        this.listener = listener;
    }

    public AssignParams9() {
    }

    public static AssignParams9 create(String ability, String triggerEventUUID, List<DataEntry> configurations, ParcelableState listener) {
        return new AssignParams9(ability, triggerEventUUID, configurations, listener);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(object instanceof AssignParams9) {
            AssignParams9 other = (AssignParams9)object;
            return this.ability.equals(other.ability) && this.triggerEventUUID.equals(other.triggerEventUUID) && this.configurations.equals(other.configurations) && (this.listener == null ? other.listener == null : this.listener.equals(other.listener));
        }
        return false;
    }

    /**
     * ability, triggerEventUUID and configurations are dereferenced here, so only listener may be
     * null. 0xF4243 is 1000003 written in hex, the same multiplier used in each later step.
     */
    @Override
    public final int hashCode() {
        int v = (this.ability.hashCode() ^ 0xF4243) * 1000003 ^ this.triggerEventUUID.hashCode();
        return (v * 1000003 ^ this.configurations.hashCode()) * 1000003 ^ (this.listener == null ? 0 : this.listener.hashCode());
    }

    @Override
    public final String toString() {
        String s = this.ability;
        String s1 = this.triggerEventUUID;
        String s2 = String.valueOf(this.configurations);
        String s3 = String.valueOf(this.listener);
        // The capacity 69 is the length of the fixed text: 21 for the opening label, 19, 17 and 11
        // for the three separators, and 1 for the closing brace.
        return new StringBuilder(s.length() + 69 + s1.length() + s2.length() + s3.length()).append("AssignParams{ability=").append(s).append(", triggerEventUUID=").append(s1).append(", configurations=").append(s2).append(", listener=").append(s3).append("}").toString();
    }
}
