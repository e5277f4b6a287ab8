/*
 * Assignment event for ASSIGN with no payload, shared as the single INSTANCE;
 * confirmationDialogViewModel() throws through the base.
 */
package unnamed;

public final class NavigationAssign extends PermissionNavigationBase {
  public static final NavigationAssign INSTANCE = new NavigationAssign();

  @Override public final AssignmentAction action() {
    return AssignmentAction.ASSIGN;
  }

  @Override public final String toString() {
    return "Navigation{assign}";
  }

  @Override public final int hashCode() {
    // Identity hashing and identity equality are enough because the private constructor leaves
    // INSTANCE as the only object.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationAssign() {
  }
}
