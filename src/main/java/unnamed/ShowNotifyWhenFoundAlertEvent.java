/*
 * Carries a dialog as the SHOW_NOTIFY_WHEN_FOUND_ALERT_DIALOG tile detail event. It returns the
 * dialog from getSecondaryButton, the one accessor it overrides from NavigationEvent4. equals
 * reads that same accessor from any TileDetailState.
 */
package unnamed;

/** 
 * Navigation action that shows the "Notify when found" alert dialog.
 */
public final class ShowNotifyWhenFoundAlertEvent extends NavigationEvent4 {
  private final DialogViewModel2 target;

  @Override public final TileDetailAction getAction() {
    return TileDetailAction.SHOW_NOTIFY_WHEN_FOUND_ALERT_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof TileDetailState) {
      TileDetailState param = (TileDetailState) o;
      // Testing the action first means getSecondaryButton is only reached on a state that reports
      // this action.
      return TileDetailAction.SHOW_NOTIFY_WHEN_FOUND_ALERT_DIALOG == param.getAction()
          && target.equals(param.getSecondaryButton());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Capacity 43 is 11 for "Navigation{", 31 for "showNotifyWhenFoundAlertDialog=" and 1 for "}".
    return new StringBuilder(43 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showNotifyWhenFoundAlertDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowNotifyWhenFoundAlertEvent(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getSecondaryButton() {
    return target;
  }
}
