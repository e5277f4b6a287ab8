/*
 * Ability-command ASSIGN variant wrapping an AssignParams8. That payload alone decides equality
 * and hashing.
 */
package unnamed;

final class NavigationAssign2 extends AbstractNavigation4 {
  private final AssignParams8 assignTarget;

  @Override
  public final AbilityActionType getActionType() {
    return AbilityActionType.ASSIGN;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AbilityCommand)) {
      AbilityCommand abilityCommand = (AbilityCommand) o;
      // The action type is compared first, so getAssignParams() is read only from another ASSIGN
      // command rather than from a variant where it throws.
      if ((AbilityActionType.ASSIGN == abilityCommand.getActionType())
          && (this.assignTarget.equals(abilityCommand.getAssignParams()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.assignTarget.hashCode();
  }

  @Override
  public final String toString() {
    String assignString = String.valueOf(this.assignTarget);
    // 19 is "Navigation{assign=" (18) plus the closing brace. The same text is produced by
    // AssignNavigationAssign, so the string alone does not tell the two classes apart.
    StringBuilder output = new StringBuilder(19 + assignString.length());

    output.append("Navigation{assign=");
    output.append(assignString);
    output.append("}");

    return output.toString();
  }

  public NavigationAssign2(AssignParams8 assignTarget) {
    this.assignTarget = assignTarget;
  }

  @Override
  public final AssignParams8 getAssignParams() {
    return this.assignTarget;
  }
}
