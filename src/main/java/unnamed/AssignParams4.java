/*
 * Value object with the ability, the trigger event UUID and the reassign flag for an assign
 * navigation. Both strings must be non-null for equals, hashCode and toString.
 */
package unnamed;

public final class AssignParams4 {
  public String ability;
  public String triggerEventUuid;
  public boolean isReAssignable;

  public AssignParams4() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssignParams4) {
      AssignParams4 other = (AssignParams4) o;
      // Strings compare by value and the flag by ==, so the same ability and trigger with a
      // different reassign flag are unequal.
      if (ability.equals(other.ability) && triggerEventUuid.equals(other.triggerEventUuid)
          && isReAssignable == other.isReAssignable) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 / 1237 are Boolean.hashCode(true) / Boolean.hashCode(false).
    return ((ability.hashCode() ^ 0xf4243) * 1000003 ^ triggerEventUuid.hashCode()) * 1000003
        ^ (isReAssignable ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    // Initial capacity is the two string lengths plus 63: the fixed text adds up to 58 characters,
    // and "false", the longer boolean, adds 5.
    return new StringBuilder(ability.length() + 63 + triggerEventUuid.length())
        .append("AssignParams{ability=").append(ability)
        .append(", triggerEventUuid=").append(triggerEventUuid)
        .append(", isReAssignable=").append(isReAssignable)
        .append("}").toString();
  }

  public AssignParams4(String ability, String triggerEventUuid, boolean isReAssignable) {
    this.ability = ability;
    this.triggerEventUuid = triggerEventUuid;
    this.isReAssignable = isReAssignable;
  }
}
