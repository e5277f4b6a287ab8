/*
 * Clears the shared DialogLinkMovementMethod's holder when the dialog is dismissed, so later link
 * taps no longer mark that dialog dismissable.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final DialogLinkMovementMethod movement;

  public DialogDismissListener(DialogLinkMovementMethod movement) {
    this.movement = movement;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    this.movement.dialogHolder = null;
  }
}
