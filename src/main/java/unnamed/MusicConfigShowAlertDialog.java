/*
 * Music-config SHOW_ALERT_DIALOG variant wrapping an AbilityAssignViewState, which is reached
 * through getSource().
 */
package unnamed;

public final class MusicConfigShowAlertDialog extends AbstractMusicConfigNavigation {
  private final AbilityAssignViewState alertDialog;

  @Override
  public final AssignAction2 getAction() {
    return AssignAction2.SHOW_ALERT_DIALOG;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignEvent)) {
      AssignEvent p = (AssignEvent) o;
      // Checking SHOW_ALERT_DIALOG first ensures getSource() is called only on a matching event
      // and not on a variant where it throws.
      if ((AssignAction2.SHOW_ALERT_DIALOG == p.getAction())
          && (this.alertDialog.equals(p.getSource()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.alertDialog.hashCode();
  }

  @Override
  public final String toString() {
    String alertDialogString = String.valueOf(this.alertDialog);
    // 39 is the 38-character prefix plus the brace, and String.valueOf prints a null state as
    // "null".
    StringBuilder localStringBuilder = new StringBuilder(39 + alertDialogString.length());

    localStringBuilder.append("MusicConfigNavigation{showAlertDialog=");
    localStringBuilder.append(alertDialogString);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public MusicConfigShowAlertDialog(AbilityAssignViewState alertDialog) {
    this.alertDialog = alertDialog;
  }

  @Override
  public final AbilityAssignViewState getSource() {
    return this.alertDialog;
  }
}
