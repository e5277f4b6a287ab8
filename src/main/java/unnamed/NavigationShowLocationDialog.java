/*
 * Package-private assignment event for SHOW_LOCATION_DIALOG with no payload, shared as one
 * instance; confirmationDialogViewModel() throws through the base.
 */
package unnamed;

final class NavigationShowLocationDialog extends PermissionNavigationBase {
  static final NavigationShowLocationDialog INSTANCE = new NavigationShowLocationDialog();

  @Override public final AssignmentAction action() {
    return AssignmentAction.SHOW_LOCATION_DIALOG;
  }

  @Override public final String toString() {
    return "Navigation{showLocationDialog}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality hold because the private constructor allows no instance
    // other than INSTANCE.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationShowLocationDialog() {
  }
}
