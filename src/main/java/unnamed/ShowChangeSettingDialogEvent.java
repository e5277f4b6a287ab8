/*
 * SHOW_CHANGE_SETTING_DIALOG event carrying the dialog contents; the presenter emits it when a
 * permission result is not visible. Equality and hashing follow those dialog details.
 */
package unnamed;

final class ShowChangeSettingDialogEvent extends NavigationBase2 {
  private final DialogViewModel2 settingDetails;

  @Override
  public final AbilityAssignEventType getType() {
    return AbilityAssignEventType.SHOW_CHANGE_SETTING_DIALOG;
  }

  @Override
  public final boolean equals(Object o) {
    // Any event of this type with equal dialog details counts as equal. settingDetails must be
    // non-null, because both equals and hashCode call methods on it.
    if (o instanceof AbilityAssignEvent) {
      AbilityAssignEvent navigation = (AbilityAssignEvent) o;
      boolean isShowSettingDialog = AbilityAssignEventType.SHOW_CHANGE_SETTING_DIALOG == navigation.getType();
      boolean isSettingDetailsEqual = settingDetails.equals(navigation.getSettingDetails());
      if (isShowSettingDialog && isSettingDetailsEqual) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return settingDetails.hashCode();
  }

  @Override
  public final String toString() {
    String hashCode = String.valueOf(settingDetails);
    String name = "showChangeSettingDialog";
    StringBuilder builder =
        new StringBuilder(String.valueOf(hashCode).length() + 36).append("Navigation{").append(name).append("=").append(hashCode).append("}");
    return builder.toString();
  }

  public ShowChangeSettingDialogEvent(DialogViewModel2 dialogViewModel) {
    settingDetails = dialogViewModel;
  }

  @Override
  public final DialogViewModel2 getSettingDetails() {
    return settingDetails;
  }
}
