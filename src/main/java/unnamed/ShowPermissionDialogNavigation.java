/*
 * SHOW_PERMISSION_DIALOG event carrying a DialogViewModel2 returned by getDisclaimerDialog().
 * equals requires that type and an equal dialog from getDisclaimerDialog(), and hashCode is the
 * dialog's hash.
 */
package unnamed;

public final class ShowPermissionDialogNavigation extends AssignmentNavigationBase {
  private final DialogViewModel2 permissionData;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      // Checking the type first keeps getDisclaimerDialog() from being called on events whose
      // AssignmentNavigationBase default throws.
      return AbilityEventType.SHOW_PERMISSION_DIALOG == other.getEventType()
          && permissionData.equals(other.getDisclaimerDialog());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return permissionData.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(permissionData);
    // Capacity 33 is the 32-character prefix plus the closing brace.
    return new StringBuilder(valueOf.length() + 33).append("Navigation{showPermissionDialog=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ShowPermissionDialogNavigation(DialogViewModel2 permissionData) {
    super();
    this.permissionData = permissionData;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.SHOW_PERMISSION_DIALOG;
  }

  @Override
  public final DialogViewModel2 getDisclaimerDialog() {
    return permissionData;
  }
}
