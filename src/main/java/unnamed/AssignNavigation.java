/*
 * Represents the ASSIGN screen event carrying an AssignParams2 through getAssignParams(). That is
 * the only payload accessor it overrides, so the other AssignmentNavigationBase accessors throw
 * for it.
 */
package unnamed;

public final class AssignNavigation extends AssignmentNavigationBase {
  private final AssignParams2 assignment;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      // Compares type before payload, so getAssignParams() is never invoked on a sibling event
      // whose default would throw UnsupportedOperationException.
      return AbilityEventType.ASSIGN == other.getEventType()
          && assignment.equals(other.getAssignParams());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return assignment.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(assignment);
    return new StringBuilder(valueOf.length() + 19).append("Navigation{assign=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public AssignNavigation(AssignParams2 assignment) {
    super();
    this.assignment = assignment;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.ASSIGN;
  }

  @Override
  public final AssignParams2 getAssignParams() {
    return assignment;
  }
}
