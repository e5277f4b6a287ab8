/*
 * Holds a dialog as the SHOW_OPEN_TILE_APP_ALERT_DIALOG tile detail event and returns it from
 * getTertiaryButton. The screen action with the same text reads getQuaternaryDialog instead.
 */
package unnamed;

/** 
 * Navigation action that shows the open tile app alert dialog.
 */
public final class ShowOpenTileAppAlertEvent extends NavigationEvent4 {
  private final DialogViewModel2 target;

  @Override public final TileDetailAction getAction() {
    return TileDetailAction.SHOW_OPEN_TILE_APP_ALERT_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof TileDetailState) {
      TileDetailState param = (TileDetailState) o;
      // Short-circuiting on the action keeps getTertiaryButton from being called on other events,
      // where NavigationEvent4 makes it throw.
      return TileDetailAction.SHOW_OPEN_TILE_APP_ALERT_DIALOG == param.getAction()
          && target.equals(param.getTertiaryButton());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Capacity 39 is 11 for "Navigation{", 27 for "showOpenTileAppAlertDialog=" and 1 for "}".
    return new StringBuilder(39 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showOpenTileAppAlertDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowOpenTileAppAlertEvent(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getTertiaryButton() {
    return target;
  }
}
