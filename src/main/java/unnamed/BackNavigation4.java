/*
 * Singleton BACK ability screen event with no payload; every accessor from
 * AssignmentNavigationBase throws for it, and equality relies on INSTANCE being the only object.
 */
package unnamed;

final class BackNavigation4 extends AssignmentNavigationBase {
  static final BackNavigation4 INSTANCE = new BackNavigation4();

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{back}";
  }

  private BackNavigation4() {
    super();
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
