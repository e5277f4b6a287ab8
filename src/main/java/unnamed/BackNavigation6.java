/*
 * BACK navigation with one shared INSTANCE. Because the constructor is private, identity equality
 * and identityHashCode are enough to keep equals and hashCode consistent.
 */
package unnamed;

final class BackNavigation6 extends NavigationActionBase2 {

  static final BackNavigation6 INSTANCE = new BackNavigation6();

  @Override
  public final NavigationType2 getType() {
    return NavigationType2.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private BackNavigation6() {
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
