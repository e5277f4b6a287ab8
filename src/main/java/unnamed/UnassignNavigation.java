/*
 * UNASSIGN ability screen event holding a String returned by getAbilityName(). Two events are
 * equal when both have type UNASSIGN and equal names.
 */
package unnamed;

public final class UnassignNavigation extends AssignmentNavigationBase {
  private final String target;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      return AbilityEventType.UNASSIGN == other.getEventType() && target.equals(other.getAbilityName());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return target.hashCode();
  }

  @Override
  public final String toString() {
    final String target = this.target;
    // The label reads unAssign; capacity 21 covers its 20-character prefix and the closing brace,
    // and length() needs a non-null string.
    return new StringBuilder(target.length() + 21).append("Navigation{unAssign=")
        .append(target)
        .append("}")
        .toString();
  }

  public UnassignNavigation(String target) {
    super();
    this.target = target;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.UNASSIGN;
  }

  @Override
  public final String getAbilityName() {
    return target;
  }
}
