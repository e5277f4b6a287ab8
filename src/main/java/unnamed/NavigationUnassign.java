/*
 * Assignment event for UNASSIGN with no payload, shared as one instance;
 * confirmationDialogViewModel() throws through the base.
 */
package unnamed;

public final class NavigationUnassign extends PermissionNavigationBase {
  public static final NavigationUnassign INSTANCE = new NavigationUnassign();

  @Override public final AssignmentAction action() {
    return AssignmentAction.UNASSIGN;
  }

  @Override public final String toString() {
    return "Navigation{unAssign}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality hold because the private constructor leaves INSTANCE as
    // the only object.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationUnassign() {
  }
}
