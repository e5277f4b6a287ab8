/*
 * REFRESH navigation with one shared INSTANCE, emitted by AskAssistantViewModel after the query
 * list or edit mode changes. Identity equality is enough because the constructor is private.
 */
package unnamed;

public final class RefreshNavigation extends NavigationActionBase2 {

  public static final RefreshNavigation INSTANCE = new RefreshNavigation();

  @Override
  public final NavigationType2 getType() {
    return NavigationType2.REFRESH;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private RefreshNavigation() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{refresh}";
  }
}
