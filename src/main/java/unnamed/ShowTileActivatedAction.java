/*
 * Holds a dialog for SHOW_TILE_ACTIVATED and returns it from getHeaderDialog, the same accessor
 * equals reads from the other state. equals and hashCode dereference target, so it must not be
 * null.
 */
package unnamed;

/** 
 * Navigation action that shows the tile activated dialog.
 */
final class ShowTileActivatedAction extends NavigationAction2 {
  private final DialogViewModel2 target;

  @Override public final ScreenAction getAction() {
    return ScreenAction.SHOW_TILE_ACTIVATED;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // Comparing the action first keeps getHeaderDialog from being called on states that do not
      // override it.
      return ScreenAction.SHOW_TILE_ACTIVATED == param.getAction()
          && target.equals(param.getHeaderDialog());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Capacity 30 is 11 for "Navigation{", 18 for "showTileActivated=" and 1 for "}".
    return new StringBuilder(30 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showTileActivated=").append(valueAsString).append("}")
        .toString();
  }

  public ShowTileActivatedAction(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getHeaderDialog() {
    return target;
  }
}
