/*
 * Value object naming an ability, a trigger UUID and a garment serial. Two instances are equal
 * when all three strings are equal, and hashCode mixes the same three strings so that equal
 * objects hash alike.
 */
package unnamed;

public final class AbilityArguments {
  public String ability;
  public String triggerUuid;
  private String garmentSerial;

  /**
   * Each argument is checked before it is stored, so a null in any position throws a
   * NullPointerException that names that field.
   */
  public AbilityArguments(String ability, String triggerUuid, String garmentSerial) {
    if (ability == null) {
      throw new NullPointerException("Null ability");
    }
    this.ability = ability;
    if (triggerUuid == null) {
      throw new NullPointerException("Null triggerUuid");
    }
    this.triggerUuid = triggerUuid;
    if (garmentSerial == null) {
      throw new NullPointerException("Null garmentSerial");
    }
    this.garmentSerial = garmentSerial;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbilityArguments) {
      AbilityArguments other = (AbilityArguments) o;
      if (ability.equals(other.ability)
          && triggerUuid.equals(other.triggerUuid)
          && garmentSerial.equals(other.garmentSerial)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs one field at a time, in declaration order, so swapping two
    // values usually gives a different hash.
    return ((ability.hashCode() ^ 0xf4243) * 1000003 ^ triggerUuid.hashCode()) * 1000003
        ^ garmentSerial.hashCode();
  }

  @Override
  public final String toString() {
    return "Arguments{ability=" + ability + ", triggerUuid=" + triggerUuid
        + ", garmentSerial=" + garmentSerial + "}";
  }

  /**
   * Leaves all three fields null, skipping the checks of the other constructor.
   */
  public AbilityArguments() {}
}
