/*
 * Value object holding an ability name, the UUID of the event that triggered it and a list of
 * DataEntry configuration items; RideShareViewModel builds it through create when applying or
 * saving the ride-share configuration. Ability and triggerEventUUID must be non-null before
 * equals, hashCode or toString is used, since all three dereference them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

/**
 * Configuration parameters
 */
public final class AbilityParams {
  public String ability;
  public String triggerEventUUID;
  /**
   * Raw list type: create and the full constructor accept only ImmutableList<DataEntry>, but this
   * public field can be reassigned, and the no-argument constructor leaves it null.
   */
  public ImmutableList configurations;

  public AbilityParams() {}

  /** Creates AbilityParams value object */
  static AbilityParams create(
      String ability, String triggerEventUUID, ImmutableList<DataEntry> configurations) {
    return new AbilityParams(ability, triggerEventUUID, configurations);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbilityParams) {
      AbilityParams other = (AbilityParams) o;
      if (ability.equals(other.ability) && triggerEventUUID.equals(other.triggerEventUUID)) {
        ImmutableList configurations = this.configurations;
        ImmutableList otherConfigurations = other.configurations;
        // configurations may be null; a non-null one is compared with Iterables.elementsEqual instead of equals.
        if (configurations == null
            ? otherConfigurations == null
            : Iterables.elementsEqual(configurations, otherConfigurations)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order that equals compares them, so equal objects get equal
    // hashes; a null list adds 0.
    int hash = ((ability.hashCode() ^ 0xf4243) * 1000003 ^ triggerEventUUID.hashCode()) * 1000003;
    ImmutableList configurations = this.configurations;
    return hash ^ (configurations == null ? 0 : configurations.hashCode());
  }

  @Override
  public final String toString() {
    String ability = this.ability;
    String triggerEventUUID = this.triggerEventUUID;
    String configurationsText = String.valueOf(configurations);
    int abilityLength = ability.length();
    int uuidLength = triggerEventUUID.length();
    int configurationsLength = String.valueOf(configurationsText).length();
    // Capacity 52 is the length of the fixed text, 15 + 19 + 17 + 1 characters for the four
    // literals, plus each field's length.
    return new StringBuilder(abilityLength + 52 + uuidLength + configurationsLength)
        .append("Params{ability=").append(ability)
        .append(", triggerEventUUID=").append(triggerEventUUID)
        .append(", configurations=").append(configurationsText)
        .append("}").toString();
  }

  public AbilityParams(String ability, String triggerEventUUID, ImmutableList<DataEntry> configurations) {
    this.ability = ability;
    this.triggerEventUUID = triggerEventUUID;
    this.configurations = configurations;
  }
}
