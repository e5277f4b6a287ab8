/*
 * Tag screen event for START_SCREEN with no payload, shared as one instance created once in a
 * static field.
 */
package unnamed;

public final class NavigationStartScreen extends EmptyNavigationBase {
  public static final NavigationStartScreen INSTANCE = new NavigationStartScreen();

  @Override public final TagScreenAction action() {
    return TagScreenAction.START_SCREEN;
  }

  @Override public final String toString() {
    return "Navigation{startScreen}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality hold because the private constructor leaves INSTANCE as
    // the only object.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationStartScreen() {
  }
}
