/*
 * Navigation event that carries the dialog model for a delete confirmation. It equals any
 * NavigationEvent whose type is DELETE_ALERT_DIALOG and whose alert dialog equals this one.
 * hashCode uses the dialog alone, so equal events hash alike.
 */
package unnamed;

final class DeleteDialogNavigation extends NavigationBase {

  private final DialogViewModel2 dialog;

  public DeleteDialogNavigation(DialogViewModel2 dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public NavigationType getType() {
    return NavigationType.DELETE_ALERT_DIALOG;
  }

  @Override
  public boolean equals(Object other) {
    if(other instanceof NavigationEvent) {
      NavigationEvent event = (NavigationEvent)other;
      if(NavigationType.DELETE_ALERT_DIALOG == event.getType() && this.dialog.equals(event.getAlertDialog())) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    return this.dialog.hashCode();
  }

  @Override
  public String toString() {
    String dialogText = String.valueOf(this.dialog);
    int length = String.valueOf(dialogText).length();
    // The capacity is the dialog text length plus 30, which covers the 29-character prefix and the
    // closing brace; it is only a sizing hint.
    return (new StringBuilder(length + 30)).append("Navigation{deleteAlertDialog=").append(dialogText).append("}").toString();
  }

  @Override
  public DialogViewModel2 getAlertDialog() {
    return this.dialog;
  }
}
