/*
 * Payload-free POP_BACK command. INSTANCE is its only object because the constructor is private,
 * so identity equality and identityHashCode agree.
 */
package unnamed;

final class NavigationPopBack extends AbstractNavigation4 {
  static final NavigationPopBack INSTANCE = new NavigationPopBack();

  @Override
  public final AbilityActionType getActionType() {
    return AbilityActionType.POP_BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private NavigationPopBack() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{popBack}";
  }
}
