package unnamed;

/**
 * Neither constructor checks for null, yet equals, hashCode and toString require both fields to be
 * non-null.
 */
public final class AssignParams {
  public String ability;
  public String triggerEventUUID;

  public AssignParams() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssignParams) {
      AssignParams other = (AssignParams) o;
      if (ability.equals(other.ability) && triggerEventUUID.equals(other.triggerEventUUID)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (ability.hashCode() ^ 0xf4243) * 1000003 ^ triggerEventUUID.hashCode();
  }

  @Override
  public final String toString() {
    String ability = this.ability;
    String triggerEventUUID = this.triggerEventUUID;
    int abilityLength = ability.length();
    int uuidLength = triggerEventUUID.length();
    // 41 is the fixed text length: 21 + 19 + 1 characters.
    return new StringBuilder(abilityLength + 41 + uuidLength)
        .append("AssignParams{ability=").append(ability)
        .append(", triggerEventUUID=").append(triggerEventUUID)
        .append("}").toString();
  }

  public AssignParams(String ability, String triggerEventUUID) {
    this.ability = ability;
    this.triggerEventUUID = triggerEventUUID;
  }
}
