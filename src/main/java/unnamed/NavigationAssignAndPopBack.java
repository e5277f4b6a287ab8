/*
 * ASSIGN_AND_POP_BACK command carrying an AssignAndPopBackParams, which is exposed through
 * getAssignAndPopBackParams() and used for equality and hashing.
 */
package unnamed;

public final class NavigationAssignAndPopBack extends AbstractNavigation4 {
  private final AssignAndPopBackParams assignAndPopBackTarget;

  @Override
  public final AbilityActionType getActionType() {
    return AbilityActionType.ASSIGN_AND_POP_BACK;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AbilityCommand)) {
      AbilityCommand abilityCommand = (AbilityCommand) o;
      // Matching ASSIGN_AND_POP_BACK first keeps getAssignAndPopBackParams() from being called on
      // other command kinds, whose base getter throws. Equal commands therefore hold equal params,
      // and hashCode follows.
      if ((AbilityActionType.ASSIGN_AND_POP_BACK == abilityCommand.getActionType())
          && (this.assignAndPopBackTarget.equals(abilityCommand.getAssignAndPopBackParams()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.assignAndPopBackTarget.hashCode();
  }

  @Override
  public final String toString() {
    String assignAndPopBackString = String.valueOf(this.assignAndPopBackTarget);
    // 29 is the 28-character "Navigation{assignAndPopBack=" prefix plus the brace, so the builder
    // is sized exactly. String.valueOf prints a null payload as "null".
    StringBuilder localStringBuilder = new StringBuilder(29 + assignAndPopBackString.length());

    localStringBuilder.append("Navigation{assignAndPopBack=");
    localStringBuilder.append(assignAndPopBackString);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public NavigationAssignAndPopBack(AssignAndPopBackParams assignAndPopBackTarget) {
    this.assignAndPopBackTarget = assignAndPopBackTarget;
  }

  @Override
  public final AssignAndPopBackParams getAssignAndPopBackParams() {
    return this.assignAndPopBackTarget;
  }
}
