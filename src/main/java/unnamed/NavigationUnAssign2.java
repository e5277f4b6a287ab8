/*
 * UN_ASSIGN command carrying a String that is returned by getAbilityName() and used for equality
 * and hashing.
 */
package unnamed;

public final class NavigationUnAssign2 extends AbstractNavigation4 {
  private final String unAssign;

  @Override
  public final AbilityActionType getActionType() {
    return AbilityActionType.UN_ASSIGN;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AbilityCommand)) {
      AbilityCommand abilityCommand = (AbilityCommand) o;
      // UN_ASSIGN is matched before getAbilityName() is read, so other command kinds never reach
      // their throwing base getter.
      if ((AbilityActionType.UN_ASSIGN == abilityCommand.getActionType())
          && (this.unAssign.equals(abilityCommand.getAbilityName()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.unAssign.hashCode();
  }

  @Override
  public final String toString() {
    String str = this.unAssign;

    // 21 is "Navigation{unAssign=" (20) plus the brace. The String must be non-null, because
    // length(), equals and hashCode all dereference it.
    StringBuilder localStringBuilder = new StringBuilder(21 + str.length());

    localStringBuilder.append("Navigation{unAssign=");
    localStringBuilder.append(str);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public NavigationUnAssign2(String unAssign) {
    this.unAssign = unAssign;
  }

  @Override
  public final String getAbilityName() {
    return this.unAssign;
  }
}
