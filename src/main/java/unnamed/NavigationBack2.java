/*
 * Payload-free BACK command. The private constructor keeps INSTANCE unique, so identity equals
 * matches identityHashCode; any check should use INSTANCE or getActionType().
 */
package unnamed;

public final class NavigationBack2 extends AbstractNavigation4 {
  public static final NavigationBack2 INSTANCE = new NavigationBack2();

  @Override
  public final AbilityActionType getActionType() {
    return AbilityActionType.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private NavigationBack2() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{back}";
  }
}
