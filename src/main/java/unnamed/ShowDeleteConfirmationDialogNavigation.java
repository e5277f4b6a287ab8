/*
 * SHOW_DELETE_CONFIRMATION_DIALOG event whose DialogViewModel2 is exposed through
 * getPermissionDialog(). equals reads that same accessor from the other event, so the pairing
 * stays consistent.
 */
package unnamed;

public final class ShowDeleteConfirmationDialogNavigation extends AssignmentNavigationBase {
  private final DialogViewModel2 dialogData;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      // ShowPermissionDialogNavigation keeps its dialog in getDisclaimerDialog() and has a
      // different type, so the two never compare equal even for the same dialog.
      return AbilityEventType.SHOW_DELETE_CONFIRMATION_DIALOG == other.getEventType()
          && dialogData.equals(other.getPermissionDialog());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return dialogData.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(dialogData);
    return new StringBuilder(valueOf.length() + 41).append("Navigation{showDeleteConfirmationDialog=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ShowDeleteConfirmationDialogNavigation(DialogViewModel2 dialogData) {
    super();
    this.dialogData = dialogData;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.SHOW_DELETE_CONFIRMATION_DIALOG;
  }

  @Override
  public final DialogViewModel2 getPermissionDialog() {
    return dialogData;
  }
}
