/*
 * Holds the ability id, garment serial number and trigger event id that the assignment presenter
 * checks and then forwards inside an assign event. equals, hashCode and toString all use the same
 * three fields, so instances that are equal by value also hash alike. The no-argument constructor
 * leaves every field null, while the three-argument one stores its inputs as given.
 */
package unnamed;

public final class AbilityAssignArguments {

  public String abilityUUID;

  private String garmentSerialNumber;

  public String triggerEventUUID;

  public AbilityAssignArguments() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbilityAssignArguments) {
      AbilityAssignArguments other = (AbilityAssignArguments) o;
      if (abilityUUID.equals(other.abilityUUID)) {
        String garmentSerialNumber = this.garmentSerialNumber;
        if (garmentSerialNumber == null
            ? other.garmentSerialNumber == null
            : garmentSerialNumber.equals(other.garmentSerialNumber)) {
          String triggerEventUUID = this.triggerEventUUID;
          String otherTriggerEventUUID = other.triggerEventUUID;
          if (triggerEventUUID == null
              ? otherTriggerEventUUID == null
              : triggerEventUUID.equals(otherTriggerEventUUID)) {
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
    // Starts from the ability id and folds in each later field with XOR after multiplying by
    // 1000003, which is what 0xf4243 equals; a null serial or trigger id contributes 0.
    int h = (abilityUUID.hashCode() ^ 0xf4243) * 1000003;
    String garmentSerialNumber = this.garmentSerialNumber;
    int h1 = (h ^ (garmentSerialNumber == null ? 0 : garmentSerialNumber.hashCode())) * 1000003;
    String triggerEventUUID = this.triggerEventUUID;
    return h1 ^ (triggerEventUUID != null ? triggerEventUUID.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String abilityUUID = this.abilityUUID;
    String garmentSerialNumber = this.garmentSerialNumber;
    String triggerEventUUID = this.triggerEventUUID;
    int idLength = String.valueOf(abilityUUID).length();
    int serialLength = String.valueOf(garmentSerialNumber).length();
    int triggerLength = String.valueOf(triggerEventUUID).length();
    // The capacity of 62 is the fixed text: 20 for the opening label, 22 and 19 for the two
    // separators and 1 for the brace. String.valueOf prints a null field as "null".
    return new StringBuilder(idLength + 62 + serialLength + triggerLength)
        .append("Arguments{abilityID=").append(abilityUUID)
        .append(", garmentSerialNumber=").append(garmentSerialNumber)
        .append(", triggerEventUUID=").append(triggerEventUUID)
        .append("}").toString();
  }

  public AbilityAssignArguments(String abilityUUID, String garmentSerialNumber, String triggerEventUUID) {
    this.abilityUUID = abilityUUID;
    this.garmentSerialNumber = garmentSerialNumber;
    this.triggerEventUUID = triggerEventUUID;
  }
}
