/*
 * Assignment event for VERIFY_LOCATION_PERMISSION with no payload, kept as one shared instance;
 * confirmationDialogViewModel() throws through the base.
 */
package unnamed;

public final class NavigationVerifyLocationPermission extends PermissionNavigationBase {
  public static final NavigationVerifyLocationPermission INSTANCE = new NavigationVerifyLocationPermission();

  @Override public final AssignmentAction action() {
    return AssignmentAction.VERIFY_LOCATION_PERMISSION;
  }

  @Override public final String toString() {
    return "Navigation{verifyLocationPermission}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality are enough because the private constructor allows no
    // instance other than INSTANCE.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationVerifyLocationPermission() {
  }
}
