/*
 * SHOW_CONFIRMATION_DIALOG screen action carrying ConfirmationDialogParams through
 * confirmationParams(). equals accepts any ViewState with that action and equal params, and
 * hashCode uses the params alone, so equal states hash alike.
 */
package unnamed;

public final class ShowConfirmationDialogAction extends AbilityActionBase {
  private final ConfirmationDialogParams confirmationDialog;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      // The && keeps confirmationParams() from being called on states of other actions, whose base
      // version throws.
      return ScreenAction2.SHOW_CONFIRMATION_DIALOG == other.getAction()
          && confirmationDialog.equals(other.confirmationParams());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return confirmationDialog.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(confirmationDialog);
    // Capacity 35 is the 34-character prefix plus the closing brace; the builder still grows if
    // the params print longer.
    return new StringBuilder(valueOf.length() + 35).append("Navigation{showConfirmationDialog=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ShowConfirmationDialogAction(ConfirmationDialogParams confirmationDialog) {
    super();
    this.confirmationDialog = confirmationDialog;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.SHOW_CONFIRMATION_DIALOG;
  }

  @Override
  public final ConfirmationDialogParams confirmationParams() {
    return confirmationDialog;
  }
}
