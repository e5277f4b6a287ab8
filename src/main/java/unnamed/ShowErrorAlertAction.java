/*
 * Holds a dialog for SHOW_ERROR_ALERT_DIALOG and returns it from getSecondaryDialog rather than
 * getPrimaryDialog. equals reads that same accessor, so the two must stay in step.
 */
package unnamed;

/** 
 * Navigation action that shows the error alert dialog.
 */
final class ShowErrorAlertAction extends NavigationAction2 {
  private final DialogViewModel2 target;

  @Override public final ScreenAction getAction() {
    return ScreenAction.SHOW_ERROR_ALERT_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // Short-circuiting on the action keeps getSecondaryDialog from being called where it is not
      // overridden.
      return ScreenAction.SHOW_ERROR_ALERT_DIALOG == param.getAction()
          && target.equals(param.getSecondaryDialog());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Capacity 33 is 11 for "Navigation{", 21 for "showErrorAlertDialog=" and 1 for "}".
    return new StringBuilder(33 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showErrorAlertDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowErrorAlertAction(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getSecondaryDialog() {
    return target;
  }
}
