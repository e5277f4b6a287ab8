/*
 * Single BACK navigation event. Its identity-based equals and hashCode make it equal only to the
 * one INSTANCE, and toString returns a fixed label.
 */
package unnamed;

public final class BackNavigation2 extends NavigationBase {

  public static final BackNavigation2 INSTANCE;
  private BackNavigation2() {
    super();
  }

  static {
    BackNavigation2 instance = new BackNavigation2();
    INSTANCE = instance;
  }

  @Override
  public NavigationType getType() {
    return NavigationType.BACK;
  }

  @Override
  public boolean equals(Object other) {
    return other == this;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public String toString() {
    return "Navigation{back}";
  }
}
