/*
 * Music-config SHOW_NOTIFICATION_PERMISSIONS variant holding one String, which is handed out
 * through getAbilityId() and compared through it in equals.
 */
package unnamed;

public final class MusicConfigShowNotificationPermissions extends AbstractMusicConfigNavigation {
  private final String notificationPermissions;

  @Override
  public final AssignAction2 getAction() {
    return AssignAction2.SHOW_NOTIFICATION_PERMISSIONS;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignEvent)) {
      AssignEvent p = (AssignEvent) o;
      // The action is matched before getAbilityId() is invoked, so only another
      // SHOW_NOTIFICATION_PERMISSIONS event has its id read.
      if ((AssignAction2.SHOW_NOTIFICATION_PERMISSIONS == p.getAction())
              && (this.notificationPermissions.equals(p.getAbilityId()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.notificationPermissions.hashCode();
  }

  @Override
  public final String toString() {
    String notificationPermissionsString = this.notificationPermissions;
    // 51 is the 50-character prefix plus the brace. A null String throws NullPointerException on
    // length() here, and equally in equals and hashCode.
    StringBuilder output = new StringBuilder(51 + notificationPermissionsString.length());

    output.append("MusicConfigNavigation{showNotificationPermissions=");
    output.append(notificationPermissionsString);
    output.append("}");

    return output.toString();
  }

  public MusicConfigShowNotificationPermissions(String notificationPermissions) {
    this.notificationPermissions = notificationPermissions;
  }

  @Override
  public final String getAbilityId() {
    return this.notificationPermissions;
  }
}
