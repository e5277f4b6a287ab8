/*
 * Holds a dialog for SHOW_DISCONNECTED_ERROR_ALERT_DIALOG and returns it from getPrimaryDialog,
 * which is also the accessor the equals check reads. target must not be null, since equals and
 * hashCode dereference it.
 */
package unnamed;

/** 
 * Navigation action that shows the disconnected error alert dialog.
 */
final class ShowDisconnectedErrorAlertAction
    extends NavigationAction2 {
  private final DialogViewModel2 target;

  @Override public final ScreenAction getAction() {
    return ScreenAction.SHOW_DISCONNECTED_ERROR_ALERT_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // The action test guards the &&, so getPrimaryDialog is never called on a state with another
      // action; a NavigationAction2 subclass would throw there.
      return ScreenAction.SHOW_DISCONNECTED_ERROR_ALERT_DIALOG == param.getAction()
          && target.equals(param.getPrimaryDialog());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Capacity 45 is "Navigation{" (11) plus "showDisconnectedErrorAlertDialog=" (33) plus "}"
    // (1).
    return new StringBuilder(45 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showDisconnectedErrorAlertDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowDisconnectedErrorAlertAction(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getPrimaryDialog() {
    return target;
  }
}
