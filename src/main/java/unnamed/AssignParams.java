package unnamed;

/**
 * Value holder. Equality and hashing cover all three fields.
 */
public final class AssignParams {
    public String ability;
    public ParcelableState listener;
    public String triggerEventUuid;

    /**
     * Leaves listener null, so equals and hashCode throw until it is set.
     */
    public AssignParams() {
    }

    public static AssignParams create(String ability, String triggerEventUUID, ParcelableState listener) {
        return new AssignParams(ability, triggerEventUUID, listener);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssignParams) {
            AssignParams other = (AssignParams) o;
            String str = this.ability;
            if (str == null ? other.ability == null : str.equals(other.ability)) {
                String str2 = this.triggerEventUuid;
                // ability and triggerEventUuid may be null, but listener must not be.
                if ((str2 == null ? other.triggerEventUuid == null : str2.equals(other.triggerEventUuid)) && this.listener.equals(other.listener)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.ability;
        int i = 0;
        // Null strings hash as 0. Each field is XORed in and then multiplied by 1000003.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.triggerEventUuid;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode ^ i) * 1000003) ^ this.listener.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.ability;
        String str2 = this.triggerEventUuid;
        String valueOf = String.valueOf(this.listener);
        // 52 is the length of the fixed literals: 21 + 19 + 11 + 1.
        return new StringBuilder(String.valueOf(str).length() + 52 + String.valueOf(str2).length() + String.valueOf(valueOf).length()).append("AssignParams{ability=").append(str).append(", triggerEventUUID=").append(str2).append(", listener=").append(valueOf).append("}").toString();
    }

    public AssignParams(String ability, String triggerEventUUID, ParcelableState listener) {
        this.ability = ability;
        this.triggerEventUuid = triggerEventUUID;
        this.listener = listener;
    }
}
