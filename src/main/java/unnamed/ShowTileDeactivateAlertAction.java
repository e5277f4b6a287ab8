/*
 * Holds a dialog for SHOW_TILE_DEACTIVATE_ALERT_DIALOG and returns it from getErrorDialog, which
 * equals also reads from the other state. The dialog must not be null, as equals and hashCode
 * dereference it.
 */
package unnamed;

/** 
 * Navigation action that shows the tile deactivate alert dialog.
 */
final class ShowTileDeactivateAlertAction
    extends NavigationAction2 {
  private final DialogViewModel2 target;

  @Override public final ScreenAction getAction() {
    return ScreenAction.SHOW_TILE_DEACTIVATE_ALERT_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // Short-circuiting on the action keeps getErrorDialog from being called where it would
      // throw.
      return ScreenAction.SHOW_TILE_DEACTIVATE_ALERT_DIALOG == param.getAction()
          && target.equals(param.getErrorDialog());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Capacity 42 is 11 for "Navigation{", 30 for "showTileDeactivateAlertDialog=" and 1 for "}".
    return new StringBuilder(42 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showTileDeactivateAlertDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowTileDeactivateAlertAction(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getErrorDialog() {
    return target;
  }
}
