/*
 * Ability id and trigger UUID for an assign command. hashCode and toString also fold in a constant
 * isReAssignable=false, which is not stored in any field.
 */
package unnamed;

public final class AssignParams8 {
  public String abilityId;

  public String triggerUUID;

  /**
   * Leaves both ids null, so equals, hashCode and toString would throw until they are set.
   */
  public AssignParams8() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssignParams8) {
      AssignParams8 other = (AssignParams8) o;
      if (abilityId.equals(other.abilityId) && triggerUUID.equals(other.triggerUUID)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0x4d5 is the hash of the constant isReAssignable=false
    return ((abilityId.hashCode() ^ 0xf4243) * 1000003 ^ triggerUUID.hashCode()) * 1000003 ^ 0x4d5;
  }

  @Override
  public final String toString() {
    String abilityId = this.abilityId;
    String triggerUUID = this.triggerUUID;
    // 60 is the exact length of the fixed text, the constant suffix included (23 + 14 + 23
    // characters).
    return new StringBuilder(abilityId.length() + 60 + triggerUUID.length())
        .append("AssignParams{abilityId=").append(abilityId)
        .append(", triggerUUID=").append(triggerUUID)
        .append(", isReAssignable=false}").toString();
  }

  public AssignParams8(String abilityId, String triggerUUID) {
    this.abilityId = abilityId;
    this.triggerUUID = triggerUUID;
  }
}
