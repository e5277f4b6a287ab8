/*
 * Value holder for an ability id, a trigger UUID and a ParcelableState listener, with equality and
 * hashing over all three fields.
 */
package unnamed;

public final class AssignAndPopBackParams2 {
  public String abilityId;

  public String triggerUUID;

  private ParcelableState listener;

  /**
   * Neither constructor null-checks anything. equals and hashCode call methods on all three fields
   * and toString calls length on the two strings, so those must be non-null before any of these is
   * used.
   */
  public AssignAndPopBackParams2() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssignAndPopBackParams2) {
      AssignAndPopBackParams2 other = (AssignAndPopBackParams2) o;
      if (abilityId.equals(other.abilityId)
          && triggerUUID.equals(other.triggerUUID)
          && listener.equals(other.listener)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same 1000003 multiply-and-XOR chain as the other value types, extended by one step for the
    // listener.
    return ((abilityId.hashCode() ^ 0xf4243) * 1000003 ^ triggerUUID.hashCode()) * 1000003
        ^ listener.hashCode();
  }

  @Override
  public final String toString() {
    String abilityId = this.abilityId;
    String triggerUUID = this.triggerUUID;
    String listenerText = String.valueOf(listener);
    // 59 is the exact length of the fixed text (33 + 14 + 11 + 1 characters).
    return new StringBuilder(abilityId.length() + 59 + triggerUUID.length() + listenerText.length())
        .append("AssignAndPopBackParams{abilityId=").append(abilityId)
        .append(", triggerUUID=").append(triggerUUID)
        .append(", listener=").append(listenerText).append("}").toString();
  }

  public AssignAndPopBackParams2(String abilityId, String triggerUUID, ParcelableState listener) {
    this.abilityId = abilityId;
    this.triggerUUID = triggerUUID;
    this.listener = listener;
  }
}
