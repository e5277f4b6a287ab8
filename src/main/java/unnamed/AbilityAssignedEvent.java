/*
 * Holds the identifiers of an ability assignment as a value object. equals, hashCode and toString
 * all cover the same five fields, and hashCode and toString also include a fixed false flag named
 * assignedByDragging as a constant.
 */
package unnamed;

public final class AbilityAssignedEvent {

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbilityAssignedEvent) {
            AbilityAssignedEvent that = (AbilityAssignedEvent) o;
            // Compares every field. The no-argument constructor leaves the strings null, so
            // equality and hashing need instances built with the five-argument constructor or with
            // their fields set.
            return (this.abilityUUID.equals(that.abilityUUID)) && (this.triggerUUID.equals(that.triggerUUID)) && (this.gestureName.equals(that.gestureName)) && (this.garmentSerialNumber.equals(that.garmentSerialNumber)) && (this.previouslyUnassigned == that.previouslyUnassigned);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.abilityUUID.hashCode();
        h *= 1000003;
        h ^= this.triggerUUID.hashCode();
        h *= 1000003;
        h ^= this.gestureName.hashCode();
        h *= 1000003;
        h ^= this.garmentSerialNumber.hashCode();
        h *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= (this.previouslyUnassigned ? 1231 : 1237);
        h *= 1000003;
        // The constant 1237 stands for the always-false assignedByDragging that toString prints,
        // so the hash keeps the same field sequence as the text form.
        h ^= 1237;
        return h;
    }

    @Override
    public final String toString() {
        return "AbilityAssignedEvent{" +
                "abilityUUID=" + this.abilityUUID +
                ", triggerUUID=" + this.triggerUUID +
                ", gestureName=" + this.gestureName +
                ", garmentSerialNumber=" + this.garmentSerialNumber +
                ", previouslyUnassigned=" + this.previouslyUnassigned +
                ", assignedByDragging=" + false + "}";
    }

    public String abilityUUID;
    public String triggerUUID;
    public String gestureName;
    private String garmentSerialNumber;
    private boolean previouslyUnassigned;

    public AbilityAssignedEvent(String abilityUUID, String triggerUUID, String gestureName, String garmentSerialNumber, boolean previouslyUnassigned) {
        this.abilityUUID = abilityUUID;
        this.triggerUUID = triggerUUID;
        this.gestureName = gestureName;
        this.garmentSerialNumber = garmentSerialNumber;
        this.previouslyUnassigned = previouslyUnassigned;
    }

    public AbilityAssignedEvent() {
    }

}
