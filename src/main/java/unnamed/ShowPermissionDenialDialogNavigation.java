/*
 * SHOW_PERMISSION_DENIAL_DIALOG event whose DialogViewModel2 is stored and exposed through
 * getDeleteDialog(). equals and hashCode depend only on the type check and that dialog.
 */
package unnamed;

final class ShowPermissionDenialDialogNavigation extends AssignmentNavigationBase {
  private final DialogViewModel2 denialData;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      // The dialog is compared with the other event's getDeleteDialog(), the same accessor this
      // class overrides, so equality is symmetric between two instances of this class.
      return AbilityEventType.SHOW_PERMISSION_DENIAL_DIALOG == other.getEventType()
          && denialData.equals(other.getDeleteDialog());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return denialData.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(denialData);
    // Capacity 39 is the 38-character prefix plus '}'.
    return new StringBuilder(valueOf.length() + 39).append("Navigation{showPermissionDenialDialog=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ShowPermissionDenialDialogNavigation(DialogViewModel2 denialData) {
    super();
    this.denialData = denialData;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.SHOW_PERMISSION_DENIAL_DIALOG;
  }

  @Override
  public final DialogViewModel2 getDeleteDialog() {
    return denialData;
  }
}
