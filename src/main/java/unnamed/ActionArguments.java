/*
 * Argument bundle naming the ability, gesture icon, garment serial number and triggering event
 * UUID of a gesture action; RideShareViewModel reads the ability and event UUID from it to build
 * AbilityParams and to check configuration. The four-argument constructor rejects nulls, which
 * equals, hashCode and toString rely on, because they dereference every field. The no-argument
 * constructor leaves all four null, and the public fields can still be reassigned after
 * construction.
 */
package unnamed;

public final class ActionArguments {
  public String ability;
  public String gestureIcon;
  /**
   * serial Number of the garment
   */
  public String garmentSerialNumber;
  /**
   * id of the event which triggered the gesture
   */
  public String triggerEventUUID;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names the
   * first of them; for example, a null icon together with a null serial number gives "Null
   * gestureIcon".
   */
  public ActionArguments(
      String ability, String gestureIcon, String garmentSerialNumber, String triggerEventUUID) {
    if (ability == null) {
      throw new NullPointerException("Null ability");
    }
    this.ability = ability;
    if (gestureIcon == null) {
      throw new NullPointerException("Null gestureIcon");
    }
    this.gestureIcon = gestureIcon;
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
    if (o instanceof ActionArguments) {
      ActionArguments other = (ActionArguments) o;
      if (ability.equals(other.ability)
          && gestureIcon.equals(other.gestureIcon)
          && garmentSerialNumber.equals(other.garmentSerialNumber)
          && triggerEventUUID.equals(other.triggerEventUUID)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with the same multiplier, in the order equals compares them, so
    // objects that are equal always hash alike.
    return (((ability.hashCode() ^ 0xf4243) * 1000003 ^ gestureIcon.hashCode()) * 1000003
            ^ garmentSerialNumber.hashCode()) * 1000003
        ^ triggerEventUUID.hashCode();
  }

  @Override
  public final String toString() {
    String ability = this.ability;
    String gestureIcon = this.gestureIcon;
    String garmentSerialNumber = this.garmentSerialNumber;
    String triggerEventUUID = this.triggerEventUUID;
    int abilityLength = ability.length();
    int gestureIconLength = gestureIcon.length();
    int serialNumberLength = garmentSerialNumber.length();
    int uuidLength = triggerEventUUID.length();
    // Capacity 74 is the fixed text length, 18 + 14 + 22 + 19 + 1 characters for the five
    // literals, plus the four field lengths.
    return new StringBuilder(
            abilityLength + 74 + gestureIconLength + serialNumberLength + uuidLength)
        .append("Arguments{ability=").append(ability)
        .append(", gestureIcon=").append(gestureIcon)
        .append(", garmentSerialNumber=").append(garmentSerialNumber)
        .append(", triggerEventUUID=").append(triggerEventUUID)
        .append("}").toString();
  }

  public ActionArguments() {}
}
