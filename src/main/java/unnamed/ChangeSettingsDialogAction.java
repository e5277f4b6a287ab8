/*
 * Carries a String through ability() as the CHANGE_SETTINGS_DIALOG screen action. Two states are
 * equal when both report that action and hold equal strings.
 */
package unnamed;

final class ChangeSettingsDialogAction extends AbilityActionBase {
  private final String settingsDialogId;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      return ScreenAction2.CHANGE_SETTINGS_DIALOG == other.getAction()
          && settingsDialogId.equals(other.ability());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return settingsDialogId.hashCode();
  }

  @Override
  public final String toString() {
    final String settingsDialogId = this.settingsDialogId;
    // Calls length() directly, so the string must be non-null here, as it must in equals and
    // hashCode. Capacity 33 is the 32-character prefix plus '}'.
    return new StringBuilder(settingsDialogId.length() + 33).append("Navigation{changeSettingsDialog=")
        .append(settingsDialogId)
        .append("}")
        .toString();
  }

  public ChangeSettingsDialogAction(String settingsDialogId) {
    super();
    this.settingsDialogId = settingsDialogId;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.CHANGE_SETTINGS_DIALOG;
  }

  @Override
  public final String ability() {
    return settingsDialogId;
  }
}
