/*
 * Value object with the parameters for assigning an ability: ability name, trigger event UUID,
 * configuration list and an optional listener. The four-argument constructor rejects a null
 * ability or trigger UUID, so equals, hashCode and toString read those two fields directly. The
 * listener is compared and hashed null-safely.
 */
package unnamed;

import java.util.List;

public final class AssignParams2 {
    private ParcelableState listener;
    public String ability;
    public String triggerEventUuid;
    public List configurations;

    /**
     * Throws a NullPointerException naming the missing argument. configurations is stored
     * unchecked, but equals and hashCode call it, so callers pass a list, as buildAssignParams
     * does with a new empty one.
     */
    public AssignParams2(String ability, String triggerEventUUID, List<AbilityConfiguration> configurations, ParcelableState listener) {
        if (ability == null) {
            throw new NullPointerException("Null ability");
        }
        this.ability = ability;
        if (triggerEventUUID != null) {
            this.triggerEventUuid = triggerEventUUID;
            this.configurations = configurations;
            this.listener = listener;
            return;
        }
        throw new NullPointerException("Null triggerEventUUID");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AssignParams2) {
            AssignParams2 assignParams2 = (AssignParams2) obj;
            if (this.ability.equals(assignParams2.ability) && this.triggerEventUuid.equals(assignParams2.triggerEventUuid) && this.configurations.equals(assignParams2.configurations)) {
                ParcelableState agreementDialogListener = this.listener;
                ParcelableState otherListener = assignParams2.listener;
                // Two null listeners count as equal; otherwise the listener's own equals decides.
                if (agreementDialogListener == null ? otherListener == null : agreementDialogListener.equals(otherListener)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.ability.hashCode();
        int triggerHash = this.triggerEventUuid.hashCode();
        int configurationsHash = this.configurations.hashCode();
        ParcelableState agreementDialogListener = this.listener;
        // Multiply-xor chain with 1000003 over the four fields. A null listener contributes 0,
        // which matches equals treating two nulls as equal.
        return ((((((hashCode ^ 1000003) * 1000003) ^ triggerHash) * 1000003) ^ configurationsHash) * 1000003) ^ (agreementDialogListener == null ? 0 : agreementDialogListener.hashCode());
    }

    @Override
    public final String toString() {
        String ability = this.ability;
        String triggerEventUuid = this.triggerEventUuid;
        String configurationsText = String.valueOf(this.configurations);
        String listenerText = String.valueOf(this.listener);
        int length = ability.length();
        int length2 = triggerEventUuid.length();
        int length3 = String.valueOf(configurationsText).length();
        int length4 = String.valueOf(listenerText).length();
        // 69 is the exact length of the fixed labels, commas and closing brace, so the builder is
        // sized for the whole result.
        StringBuilder sb = new StringBuilder(length + 69 + length2 + length3 + length4);
        sb.append("AssignParams{ability=");
        sb.append(ability);
        sb.append(", triggerEventUUID=");
        sb.append(triggerEventUuid);
        sb.append(", configurations=");
        sb.append(configurationsText);
        sb.append(", listener=");
        sb.append(listenerText);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Leaves every field null. Set ability, triggerEventUuid and configurations before calling
     * equals, hashCode or toString, because those methods dereference them.
     */
    public AssignParams2() {
    }
}
