/*
 * Parameters sent with an assign event: the ability id, the trigger event UUID and the dialog
 * listener to call back. Equality and hash cover all three fields. Only listener is handled when
 * null, through Objects.equals, Objects.hashCode and String.valueOf. A null ability or UUID, as
 * left by the no-argument constructor, makes these methods throw.
 */
package unnamed;

import java.util.Objects;

/**
 * The parameters of an assign event on the stream.
 */
public final class AssignParams7 {

    private String ability;

    private String triggerEventUUID;

    private ParcelableState listener;

    public AssignParams7() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AssignParams7) {
            AssignParams7 other = (AssignParams7) object;
            return this.ability.equals(other.ability)
                    && this.triggerEventUUID.equals(other.triggerEventUUID)
                    && Objects.equals(this.listener, other.listener);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 folding as the other parameter classes. A null listener contributes a hash
        // of 0.
        return ((this.ability.hashCode() ^ 1000003) * 1000003
                ^ this.triggerEventUUID.hashCode()) * 1000003 ^ Objects.hashCode(this.listener);
    }

    @Override
    public final String toString() {
        String ability = this.ability;
        String triggerEventUUID = this.triggerEventUUID;
        String listenerString = String.valueOf(this.listener);
        int abilityLength = ability.length();
        // The 52 covers the fixed text: "AssignParams{" 13 + "ability=" 8 + ", triggerEventUUID="
        // 19 + ", listener=" 11 + "}" 1. A null listener prints as "null", which
        // listenerString.length() already counts.
        return new StringBuilder(abilityLength + 52 + triggerEventUUID.length() + listenerString.length())
                .append("AssignParams{")
                .append("ability=").append(ability)
                .append(", triggerEventUUID=").append(triggerEventUUID)
                .append(", listener=").append(listenerString)
                .append("}")
                .toString();
    }

    public AssignParams7(String ability, String triggerEventUUID, ParcelableState listener) {
        this.ability = ability;
        this.triggerEventUUID = triggerEventUUID;
        this.listener = listener;
    }
}
