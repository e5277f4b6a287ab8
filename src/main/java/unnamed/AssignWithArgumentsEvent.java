/*
 * ASSIGN_ABILITY event that the presenter emits once requirements pass, carrying the screen's
 * assignment arguments; equality and hashing come from those arguments.
 */
package unnamed;

final class AssignWithArgumentsEvent extends NavigationBase2 {
  private final AbilityAssignArguments arguments;

  @Override
  public final AbilityAssignEventType getType() {
    return AbilityAssignEventType.ASSIGN_ABILITY;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any event of type ASSIGN_ABILITY with equal arguments compares equal, whatever its class.
    if (obj instanceof AbilityAssignEvent) {
      AbilityAssignEvent navigation = (AbilityAssignEvent) obj;
      boolean isAbilityAssignWithArgs = AbilityAssignEventType.ASSIGN_ABILITY == navigation.getType();
      boolean isArgsEqual = arguments.equals(navigation.getArguments());
      if (isAbilityAssignWithArgs && isArgsEqual) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public final String toString() {
    String hashCode = String.valueOf(arguments);
    String name = "assignAbility";
    StringBuilder builder =
        new StringBuilder(String.valueOf(hashCode).length() + 26).append("Navigation{").append(name).append("=").append(hashCode).append("}");
    return builder.toString();
  }

  public AssignWithArgumentsEvent(AbilityAssignArguments args) {
    arguments = args;
  }

  @Override
  public final AbilityAssignArguments getArguments() {
    return arguments;
  }
}
