/*
 * A single shared CLOSE tag navigation with no data. The private constructor keeps INSTANCE as the
 * only object, so identity-based equals and hashCode are enough.
 */
package unnamed;

/** 
 * Navigation action that notifies a close event.
 */
public final class CloseAction extends NavigationBaseNoTargets {
  public static final CloseAction INSTANCE = new CloseAction();

  @Override public final TagNavigationKind type() {
    return TagNavigationKind.CLOSE;
  }

  @Override public final int hashCode() {
    return System.identityHashCode(this);
  }

  private CloseAction() { }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  @Override public final String toString() {
    return "Navigation{close}";
  }
}
