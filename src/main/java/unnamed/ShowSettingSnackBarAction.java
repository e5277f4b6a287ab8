/*
 * Holds AlertParams for SHOW_SETTING_SNACKBAR and returns them from getAlertParams, which equals
 * also reads from the other state.
 */
package unnamed;

/** 
 * Navigation action that shows the setting snackbar.
 */
final class ShowSettingSnackBarAction extends NavigationAction2 {
  private final AlertParams payload;

  @Override public final ScreenAction getAction() {
    return ScreenAction.SHOW_SETTING_SNACKBAR;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // The && stops before getAlertParams unless the action matches.
      return ScreenAction.SHOW_SETTING_SNACKBAR == param.getAction()
          && payload.equals(param.getAlertParams());
    }
    return false;
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(payload);
    // Capacity 32 is 11 for "Navigation{", 20 for "showSettingSnackBar=" and 1 for "}".
    return new StringBuilder(32 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showSettingSnackBar=").append(valueAsString).append("}")
        .toString();
  }

  public ShowSettingSnackBarAction(
      AlertParams payload
  ) {
    this.payload = payload;
  }

  @Override public final AlertParams getAlertParams() {
    return payload;
  }

  @Override public final int hashCode() {
    // Every instance returns this same constant, so equal objects always hash equally whatever the
    // payload; hash-based collections can tell instances apart only through equals.
    return -1801915229;
  }
}
