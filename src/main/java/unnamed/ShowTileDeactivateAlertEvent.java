/*
 * Holds a dialog as the SHOW_TILE_DEACTIVATE_ALERT_DIALOG tile detail event and returns it from
 * getQuaternaryButton. equals matches any TileDetailState that reports this action and has an
 * equal quaternary button.
 */
package unnamed;

/** 
 * Navigation action that shows the tile deactivate alert dialog.
 */
public final class ShowTileDeactivateAlertEvent extends NavigationEvent4 {
  private final DialogViewModel2 target;

  @Override public final TileDetailAction getAction() {
    return TileDetailAction.SHOW_TILE_DEACTIVATE_ALERT_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof TileDetailState) {
      TileDetailState param = (TileDetailState) o;
      // The action is compared first, so getQuaternaryButton, which NavigationEvent4 makes throw,
      // is read only from states with this action.
      return TileDetailAction.SHOW_TILE_DEACTIVATE_ALERT_DIALOG == param.getAction()
          && target.equals(param.getQuaternaryButton());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Capacity 42 is 11 for "Navigation{", 30 for "showTileDeactivateAlertDialog=" and 1 for "}",
    // the same text the screen action uses.
    return new StringBuilder(42 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showTileDeactivateAlertDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowTileDeactivateAlertEvent(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getQuaternaryButton() {
    return target;
  }
}
