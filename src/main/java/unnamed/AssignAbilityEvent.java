/*
 * Carries an ability-to-trigger assignment request with its gesture, garment serial number, user
 * configuration entries and two flags. Equality, hashing and text form cover all seven fields.
 * hashCode and toString also include a constant false flag named assignedByDragging, placed
 * between previouslyUnassigned and isReAssignable. The full constructor rejects null for the four
 * strings but accepts a null configuration list.
 */
package unnamed;

import java.util.List;

public final class AssignAbilityEvent {

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssignAbilityEvent) {
            AssignAbilityEvent that = (AssignAbilityEvent) o;
            // Lists compare element by element in order, so the same configurations in a different
            // order make two events unequal.
            return (this.abilityUUID.equals(that.abilityUUID)) && (this.triggerUUID.equals(that.triggerUUID)) && (this.gestureName.equals(that.gestureName)) && (this.garmentSerialNumber.equals(that.garmentSerialNumber)) && (this.userConfigurations.equals(that.userConfigurations)) && (this.previouslyUnassigned == that.previouslyUnassigned) && (this.isReAssignable == that.isReAssignable);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and XORs in the next field's hash, so reordering the
        // fields changes the result.
        h ^= this.abilityUUID.hashCode();
        h *= 1000003;
        h ^= this.triggerUUID.hashCode();
        h *= 1000003;
        h ^= this.gestureName.hashCode();
        h *= 1000003;
        h ^= this.garmentSerialNumber.hashCode();
        h *= 1000003;
        h ^= this.userConfigurations.hashCode();
        h *= 1000003;
        h ^= (this.previouslyUnassigned ? 1231 : 1237);
        h *= 1000003;
        // 1237, the false Boolean hash, fills the place of the constant assignedByDragging flag,
        // matching its position in toString.
        h ^= 1237;
        h *= 1000003;
        h ^= (this.isReAssignable ? 1231 : 1237);
        return h;
    }

    @Override
    public final String toString() {
        return "AssignAbilityEvent{" +
                "abilityUUID=" + this.abilityUUID +
                ", triggerUUID=" + this.triggerUUID +
                ", gestureName=" + this.gestureName +
                ", garmentSerialNumber=" + this.garmentSerialNumber +
                ", jqUserConfigurations=" + this.userConfigurations +
                ", previouslyUnassigned=" + this.previouslyUnassigned +
                ", assignedByDragging=" + false +
                ", isReAssignable=" + this.isReAssignable + "}";
    }

    public String abilityUUID;
    public String triggerUUID;
    public String gestureName;
    public String garmentSerialNumber;
    /**
     * Raw List. The constructor takes a List<DataEntry> and stores the reference as given,
     * possibly null.
     */
    public List userConfigurations;
    public boolean previouslyUnassigned;
    public boolean isReAssignable;

    public AssignAbilityEvent(String abilityUUID, String triggerUUID, String gestureName, String garmentSerialNumber, List<DataEntry> userConfigurations, boolean previouslyUnassigned, boolean isReAssignable) {
        // The null checks cover only the four strings, and each exception message names the
        // offending argument.
        if (abilityUUID == null) {
            throw new NullPointerException("Null abilityUUID");
        }
        this.abilityUUID = abilityUUID;
        if (triggerUUID == null) {
            throw new NullPointerException("Null triggerUUID");
        }
        this.triggerUUID = triggerUUID;
        if (gestureName == null) {
            throw new NullPointerException("Null gestureName");
        }
        this.gestureName = gestureName;
        if (garmentSerialNumber == null) {
            throw new NullPointerException("Null garmentSerialNumber");
        }
        this.garmentSerialNumber = garmentSerialNumber;
        this.userConfigurations = userConfigurations;
        this.previouslyUnassigned = previouslyUnassigned;
        this.isReAssignable = isReAssignable;
    }

    public AssignAbilityEvent() {
    }

}
