/*
 * SCROLL navigation with one shared INSTANCE. Because the constructor is private, equals by
 * identity and identityHashCode agree for every caller.
 */
package unnamed;

public final class ScrollNavigation extends NavigationActionBase2 {

  public static final ScrollNavigation INSTANCE = new ScrollNavigation();

  @Override
  public final NavigationType2 getType() {
    return NavigationType2.SCROLL;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private ScrollNavigation() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{scroll}";
  }
}
