/*
 * SHOW_NOTIFICATION_PERMISSIONS screen action carrying a CharSequence returned by message();
 * equality and hashing delegate to that CharSequence.
 */
package unnamed;

final class ShowNotificationPermissionsAction extends AbilityActionBase {
  private final CharSequence notificationPermissions;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      // CharSequence does not define content equality in general, so equality of two states with
      // the same text depends on the concrete types. Two Strings match, but a String and a
      // StringBuilder do not.
      return ScreenAction2.SHOW_NOTIFICATION_PERMISSIONS == other.getAction()
          && notificationPermissions.equals(other.message());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return notificationPermissions.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(notificationPermissions);
    return new StringBuilder(valueOf.length() + 40).append("Navigation{showNotificationPermissions=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ShowNotificationPermissionsAction(CharSequence notificationPermissions) {
    super();
    this.notificationPermissions = notificationPermissions;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.SHOW_NOTIFICATION_PERMISSIONS;
  }

  @Override
  public final CharSequence message() {
    return notificationPermissions;
  }
}
