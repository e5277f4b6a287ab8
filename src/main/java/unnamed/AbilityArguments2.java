/*
 * Value holder for three strings (ability id, garment serial number, trigger event id) with
 * field-by-field equality, a matching hash and a readable text form. Any field may be null, and
 * equals, hashCode and toString each treat null as an ordinary value.
 */
package unnamed;

/**
 * Holds options for the assign ability screen.
 */
public final class AbilityArguments2 {
    public String abilityId;
    /**
     * Private and without an accessor, so outside this class it is only reachable through equals,
     * hashCode and toString.
     */
    private String garmentSerialNumber;
    public String triggerEventUuid;

    public AbilityArguments2() {}

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbilityArguments2) {
            AbilityArguments2 other = (AbilityArguments2) o;
            // Each field is compared null-safely: two nulls match, and null against a value does
            // not. All three fields must match for true.
            if (abilityId == null ? other.abilityId == null : abilityId.equals(other.abilityId)) {
                if (garmentSerialNumber == null
                        ? other.garmentSerialNumber == null
                        : garmentSerialNumber.equals(other.garmentSerialNumber)) {
                    if (triggerEventUuid == null
                            ? other.triggerEventUuid == null
                            : triggerEventUuid.equals(other.triggerEventUuid)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields in a fixed order, multiplying by 1000003 between steps. A null
        // field contributes 0, so objects that are equal also hash equally. The hex constant has
        // the same value as the multiplier.
        int h = ((abilityId == null ? 0 : abilityId.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (garmentSerialNumber == null ? 0 : garmentSerialNumber.hashCode())) * 1000003;
        return h ^ (triggerEventUuid != null ? triggerEventUuid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Arguments{abilityID=" + abilityId + ", garmentSerialNumber=" + garmentSerialNumber
                + ", triggerEventUUID=" + triggerEventUuid + "}";
    }

    public AbilityArguments2(String abilityId, String garmentSerialNumber, String triggerEventUuid) {
        this.abilityId = abilityId;
        this.garmentSerialNumber = garmentSerialNumber;
        this.triggerEventUuid = triggerEventUuid;
    }
}
