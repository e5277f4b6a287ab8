/*
 * Holds an ability name, a trigger-event UUID, a list of configurations and an optional
 * ParcelableState listener, with value-based equals, hashCode and toString. The four-argument
 * constructor, which create wraps, rejects null for every field except the listener.
 */
package unnamed;

import java.util.List;

public final class AssignParams5 {

    public String ability;

    public String triggerEventUuid;

    public List configurations;

    public ParcelableState listener;

    /**
     * Each required field throws a NullPointerException that names it, so a missing value fails at
     * construction rather than later in equals or toString.
     */
    public AssignParams5(String ability, String triggerEventUuid, List<DataEntry> configurations, ParcelableState listener) {
        if (ability == null) {
            throw new NullPointerException("Null ability");
        }
        this.ability = ability;
        if (triggerEventUuid == null) {
            throw new NullPointerException("Null triggerEventUUID");
        }
        this.triggerEventUuid = triggerEventUuid;
        if (configurations == null) {
            throw new NullPointerException("Null configurations");
        }
        this.configurations = configurations;
        this.listener = listener;
    }

    public static AssignParams5 create(String ability, String triggerEventUuid, List<DataEntry> configurations, ParcelableState listener) {
        return new AssignParams5(ability, triggerEventUuid, configurations, listener);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AssignParams5) {
            AssignParams5 other = (AssignParams5) object;
            // Configurations are compared through AccountsUtil.listsEqual rather than List.equals.
            // The listener is compared null-safely, so two null listeners match.
            if (ability.equals(other.ability) && triggerEventUuid.equals(other.triggerEventUuid) && AccountsUtil.listsEqual(configurations, other.configurations)) {
                ParcelableState parcelableState = listener;
                if (parcelableState == null) {
                    if (other.listener == null) {
                        return true;
                    }
                } else if (parcelableState.equals(other.listener)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order by XOR and then multiplying by 1000003; a null
        // listener adds 0.
        int hashCode = ((((ability.hashCode() ^ 1000003) * 1000003) ^ triggerEventUuid.hashCode()) * 1000003) ^ configurations.hashCode();
        ParcelableState parcelableState = listener;
        return (hashCode * 1000003) ^ (parcelableState == null ? 0 : parcelableState.hashCode());
    }

    @Override
    public final String toString() {
        String abilityName = ability;
        String uuid = triggerEventUuid;
        String configurationsText = String.valueOf(configurations);
        String listenerText = String.valueOf(listener);
        // Capacity 69 is the fixed label text; the lengths of the four field texts are added on
        // top.
        return new StringBuilder(abilityName.length() + 69 + uuid.length() + String.valueOf(configurationsText).length() + String.valueOf(listenerText).length()).append("AssignParams{ability=").append(abilityName).append(", triggerEventUUID=").append(uuid).append(", configurations=").append(configurationsText).append(", listener=").append(listenerText).append("}").toString();
    }

    /**
     * Leaves every field null and skips the constructor checks. ability and the UUID must be set
     * before equals, hashCode or toString is called, since all three dereference them.
     */
    public AssignParams5() {
    }
}
