/*
 * Represents the ASSIGN_ABILITY screen event holding an AssignParams2. It exposes the value
 * through getPreviousParams(), while getAssignParams() still throws via AssignmentNavigationBase.
 */
package unnamed;

final class AssignAbilityNavigation extends AssignmentNavigationBase {
  private final AssignParams2 abilityAssignment;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      // Equal to any AbilityScreenEvent with type ASSIGN_ABILITY and equal getPreviousParams(). An
      // AssignNavigation holding the same value is not equal, because its type is ASSIGN.
      return AbilityEventType.ASSIGN_ABILITY == other.getEventType()
          && abilityAssignment.equals(other.getPreviousParams());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return abilityAssignment.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(abilityAssignment);
    return new StringBuilder(valueOf.length() + 26).append("Navigation{assignAbility=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public AssignAbilityNavigation(AssignParams2 abilityAssignment) {
    super();
    this.abilityAssignment = abilityAssignment;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.ASSIGN_ABILITY;
  }

  @Override
  public final AssignParams2 getPreviousParams() {
    return abilityAssignment;
  }
}
