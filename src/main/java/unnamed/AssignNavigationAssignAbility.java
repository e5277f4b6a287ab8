/*
 * Immutable ASSIGN_ABILITY variant around one AssignParams9, exposed through getAbilityParams()
 * rather than getAssignParams().
 */
package unnamed;

final class AssignNavigationAssignAbility extends AbstractNavigation5 {
  private final AssignParams9 assignAbilityTarget;

  @Override
  public final AssignAction3 getAction() {
    return AssignAction3.ASSIGN_ABILITY;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignEvent2)) {
      AssignEvent2 assignEvent = (AssignEvent2) o;
      // Comparing the action first keeps getAbilityParams() from being called on other kinds.
      // Because the payload getters differ, an ASSIGN and an ASSIGN_ABILITY event with the same
      // params never compare equal.
      if ((AssignAction3.ASSIGN_ABILITY == assignEvent.getAction())
          && (this.assignAbilityTarget.equals(assignEvent.getAbilityParams()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.assignAbilityTarget.hashCode();
  }

  @Override
  public final String toString() {
    String assignAbilityString = String.valueOf(this.assignAbilityTarget);
    // 26 covers the 25-character prefix plus the closing brace, so the builder never grows.
    StringBuilder output = new StringBuilder(26 + assignAbilityString.length());

    output.append("Navigation{assignAbility=");
    output.append(assignAbilityString);
    output.append("}");

    return output.toString();
  }

  public AssignNavigationAssignAbility(AssignParams9 assignAbilityTarget) {
    this.assignAbilityTarget = assignAbilityTarget;
  }

  @Override
  public final AssignParams9 getAbilityParams() {
    return this.assignAbilityTarget;
  }
}
