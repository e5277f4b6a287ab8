/*
 * ASSIGN event carrying the ability parameters; equality and hashing follow those parameters.
 */
package unnamed;

public final class AssignAbilityEvent2 extends NavigationBase2 {
  private final AssignParams ability;

  @Override
  public final AbilityAssignEventType getType() {
    return AbilityAssignEventType.ASSIGN;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any AbilityAssignEvent of type ASSIGN with equal parameters counts as equal, not only
    // instances of this class.
    if (obj instanceof AbilityAssignEvent) {
      AbilityAssignEvent navigation = (AbilityAssignEvent) obj;
      boolean isAbilityAssign = AbilityAssignEventType.ASSIGN == navigation.getType();
      boolean isAbilityEqual = ability.equals(navigation.getAbility());
      if (isAbilityAssign && isAbilityEqual) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ability.hashCode();
  }

  @Override
  public final String toString() {
    String hashCode = String.valueOf(ability);
    String name = "assign";
    StringBuilder builder =
        new StringBuilder(String.valueOf(hashCode).length() + 19).append("Navigation{").append(name).append("=").append(hashCode).append("}");
    return builder.toString();
  }

  public AssignAbilityEvent2(AssignParams assignParams) {
    ability = assignParams;
  }

  @Override
  public final AssignParams getAbility() {
    return ability;
  }
}
