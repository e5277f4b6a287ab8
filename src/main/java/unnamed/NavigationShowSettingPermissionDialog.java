/*
 * Package-private assignment event for SHOW_SETTING_PERMISSION_DIALOG that carries an
 * AlertDialogViewModel, returned by confirmationDialogViewModel() in place of the base version,
 * which throws.
 */
package unnamed;

final class NavigationShowSettingPermissionDialog extends PermissionNavigationBase {
  private final AlertDialogViewModel payload;

  public NavigationShowSettingPermissionDialog(AlertDialogViewModel payload) {
    this.payload = payload;
  }

  @Override public final AlertDialogViewModel confirmationDialogViewModel() {
    return this.payload;
  }

  @Override public final AssignmentAction action() {
    return AssignmentAction.SHOW_SETTING_PERMISSION_DIALOG;
  }

  @Override public final String toString() {
    return "Navigation{" + "showSettingPermissionDialog=" + this.payload + "}";
  }

  @Override public final int hashCode() {
    // The hash comes from the view model alone because action() is fixed for this class; a null
    // view model makes this throw NullPointerException.
    return this.payload.hashCode();
  }

  /**
   * Matches any AssignmentEvent with the same action and an equal view model.
   */
  @Override public final boolean equals(Object o) {
    // The action comparison short-circuits, so confirmationDialogViewModel() is only called on the
    // other event once its action is SHOW_SETTING_PERMISSION_DIALOG too.
    return o instanceof AssignmentEvent && action() == ((AssignmentEvent)o).action() && this.payload.equals(((AssignmentEvent)o).confirmationDialogViewModel());
  }
}
