/*
 * Immutable-style pair of an ability name and the UUID of the trigger event, with null checks in
 * the full constructor and value-based equals, hashCode and toString.
 */
package unnamed;

public final class AbilityTriggerArgs {
  public String ability;

  /** Event for the ability to trigger upon */
  public String triggerEventUUID;

  public AbilityTriggerArgs(String ability, String triggerEventUUID) {
    if (ability == null) {
      throw new NullPointerException("Null ability");
    }
    this.ability = ability;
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
    if (o instanceof AbilityTriggerArgs) {
      AbilityTriggerArgs other = (AbilityTriggerArgs) o;
      if (ability.equals(other.ability) && triggerEventUUID.equals(other.triggerEventUUID)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both hashes with the 1000003 multiply-and-XOR pattern, so equal fields give equal
    // hashes, as equals requires.
    return (ability.hashCode() ^ 0xf4243) * 1000003 ^ triggerEventUUID.hashCode();
  }

  @Override
  public final String toString() {
    String ability = this.ability;
    String triggerEventUUID = this.triggerEventUUID;
    // 38 is the exact length of the fixed text (18 + 19 + 1 characters), so the builder never has
    // to grow.
    return new StringBuilder(ability.length() + 38 + triggerEventUUID.length())
        .append("Arguments{ability=").append(ability)
        .append(", triggerEventUUID=").append(triggerEventUUID).append("}").toString();
  }

  /**
   * This constructor skips the null checks and leaves both fields null, so equals, hashCode and
   * toString would then throw NullPointerException.
   */
  public AbilityTriggerArgs() {}
}
