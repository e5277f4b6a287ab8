/*
 * Holds three strings that identify an ability, a garment serial number and a trigger event, and
 * compares instances by all three values. The three-argument constructor rejects any null eagerly.
 * The no-argument constructor leaves every field null. On such an instance equals, hashCode and
 * toString throw NullPointerException until the fields are set.
 */
package unnamed;

/**
 * Arguments of {@link AbilityAssignViewModel4}.
 */
public final class AbilityArguments4 {

    public String ability;

    private String garmentSerialNumber;

    public String triggerEventUUID;

    /**
     * The arguments are checked in order, so the exception message names the first null one.
     */
    public AbilityArguments4(String ability, String garmentSerialNumber, String triggerEventUUID) {
        if (ability == null) {
            throw new NullPointerException("Null ability");
        }
        this.ability = ability;
        if (garmentSerialNumber == null) {
            throw new NullPointerException("Null garmentSerialNumber");
        }
        this.garmentSerialNumber = garmentSerialNumber;
        if (triggerEventUUID == null) {
            throw new NullPointerException("Null triggerEventUUID");
        }
        this.triggerEventUUID = triggerEventUUID;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbilityArguments4) {
            AbilityArguments4 arguments = (AbilityArguments4) o;
            return this.ability.equals(arguments.ability)
                    && this.garmentSerialNumber.equals(arguments.garmentSerialNumber)
                    && this.triggerEventUUID.equals(arguments.triggerEventUUID);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three hashes are folded with XOR and the odd multiplier 1000003, so order counts:
        // swapping two field values generally changes the hash.
        return ((this.ability.hashCode() ^ 1000003) * 1000003
                ^ this.garmentSerialNumber.hashCode()) * 1000003 ^ this.triggerEventUUID.hashCode();
    }

    @Override
    public final String toString() {
        String ability = this.ability;
        String serialNumber = this.garmentSerialNumber;
        String eventUUID = this.triggerEventUUID;
        // The capacity of 60 covers the fixed text: "Arguments{" 10 + "ability=" 8 + ",
        // garmentSerialNumber=" 22 + ", triggerEventUUID=" 19 + "}" 1.
        return new StringBuilder(ability.length() + 60 + serialNumber.length() + eventUUID.length())
                .append("Arguments{")
                .append("ability=").append(ability)
                .append(", garmentSerialNumber=").append(serialNumber)
                .append(", triggerEventUUID=").append(eventUUID)
                .append("}")
                .toString();
    }

    /**
     * Leaves all three fields null, including garmentSerialNumber, which has no setter.
     */
    public AbilityArguments4() {
    }
}
