/*
 * Assignment event base whose confirmationDialogViewModel() throws UnsupportedOperationException
 * naming action() unless a subclass overrides it.
 */
package unnamed;

abstract class PermissionNavigationBase extends AssignmentEvent {
  public PermissionNavigationBase() {
  }

  @Override public AlertDialogViewModel confirmationDialogViewModel() {
    throw new UnsupportedOperationException(this.action().toString());
  }
}
