/*
 * ASSIGN navigation event carrying the AssignParams4 built by assignAbility.
 */
package unnamed;

final class AssignNavigation2 extends NavigationActionBase2 {

  private final AssignParams4 assignParams;

  @Override
  public final NavigationType2 getType() {
    return NavigationType2.ASSIGN;
  }

  @Override
  public final boolean equals(Object o) {
    // Equal to any AskNavigation whose type is ASSIGN and whose assign params are equal, not only
    // to another AssignNavigation2. hashCode uses the params alone, so equal events hash alike.
    if (o instanceof AskNavigation) {
      AskNavigation other = (AskNavigation) o;
      if (NavigationType2.ASSIGN == other.getType() && assignParams.equals(other.getAssignParams())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return assignParams.hashCode();
  }

  @Override
  public final String toString() {
    return "Navigation{assign=" + assignParams + "}";
  }

  public AssignNavigation2(AssignParams4 assignParams) {
    this.assignParams = assignParams;
  }

  @Override public final AssignParams4 getAssignParams() {
    return assignParams;
  }
}
