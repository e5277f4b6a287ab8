/*
 * Carries a dialog as the SHOW_ERROR_ALERT_DIALOG error effect. getDialog returns it and replaces
 * the base version, which throws. equals matches any ErrorEffect that has this type and an equal
 * dialog.
 */
package unnamed;

/** 
 * Error effect that shows the error alert dialog.
 */
final class ShowErrorAlertUiEvent extends UiNavigationEvent {
  private final DialogViewModel2 target;

  @Override public final ErrorEffectType getType() {
    return ErrorEffectType.SHOW_ERROR_ALERT_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ErrorEffect) {
      ErrorEffect param = (ErrorEffect) o;
      // The type is compared first, so getDialog is only read from effects of this type.
      return ErrorEffectType.SHOW_ERROR_ALERT_DIALOG == param.getType()
          && target.equals(param.getDialog());
    }
    return false;
  }

  @Override public final int hashCode() {
    return target.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(target);
    // Same capacity of 33: "Navigation{" is 11, "showErrorAlertDialog=" is 21 and "}" is 1.
    return new StringBuilder(33 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showErrorAlertDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowErrorAlertUiEvent(
      DialogViewModel2 target
  ) {
    this.target = target;
  }

  @Override public final DialogViewModel2 getDialog() {
    return target;
  }
}
