/*
 * Product event for START_ASSIGN_SCREEN with no payload, kept as one shared instance; all three
 * string accessors still throw through the base.
 */
package unnamed;

public final class NavigationStartAssignScreen extends ProductNavigationBase {
  public static final NavigationStartAssignScreen INSTANCE = new NavigationStartAssignScreen();

  @Override public final ProductAction action() {
    return ProductAction.START_ASSIGN_SCREEN;
  }

  @Override public final String toString() {
    return "Navigation{startAssignScreen}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality are enough because the private constructor allows no
    // instance other than INSTANCE.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationStartAssignScreen() {
  }
}
