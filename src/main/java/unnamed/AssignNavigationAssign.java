/*
 * Immutable ASSIGN variant that wraps one AssignParams9, and its equality and hash rest on that
 * payload alone.
 */
package unnamed;

public final class AssignNavigationAssign extends AbstractNavigation5 {
  private final AssignParams9 assignTarget;

  @Override
  public final AssignAction3 getAction() {
    return AssignAction3.ASSIGN;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignEvent2)) {
      AssignEvent2 assignEvent = (AssignEvent2) o;
      // The action is compared first, so getAssignParams() is only reached on ASSIGN events; &&
      // skips the call for any other kind.
      if ((AssignAction3.ASSIGN == assignEvent.getAction())
              && (this.assignTarget.equals(assignEvent.getAssignParams()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal instances hold equal payloads, so hashing the payload keeps hashCode consistent with
    // equals. A null payload throws NullPointerException here.
    return this.assignTarget.hashCode();
  }

  @Override
  public final String toString() {
    String assignString = String.valueOf(this.assignTarget);
    // 19 is the fixed text length: 18 for "Navigation{assign=" plus 1 for the brace.
    StringBuilder output = new StringBuilder(19 + assignString.length());

    output.append("Navigation{assign=");
    output.append(assignString);
    output.append("}");

    return output.toString();
  }

  public AssignNavigationAssign(AssignParams9 assignTarget) {
    this.assignTarget = assignTarget;
  }

  @Override
  public final AssignParams9 getAssignParams() {
    return this.assignTarget;
  }
}
