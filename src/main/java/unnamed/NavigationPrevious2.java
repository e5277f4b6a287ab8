/*
 * Package-private assignment event for PREVIOUS with no payload, shared as one instance;
 * confirmationDialogViewModel() throws through the base.
 */
package unnamed;

final class NavigationPrevious2 extends PermissionNavigationBase {
  static final NavigationPrevious2 INSTANCE = new NavigationPrevious2();

  @Override public final AssignmentAction action() {
    return AssignmentAction.PREVIOUS;
  }

  @Override public final String toString() {
    return "Navigation{previous}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality hold because the private constructor leaves INSTANCE as
    // the only object.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationPrevious2() {
  }
}
