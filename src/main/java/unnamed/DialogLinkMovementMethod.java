/*
 * A single shared LinkMovementMethod that marks the dialog in its holder as dismissable, when that
 * dialog is showing, before handling each touch. The holder is assigned from outside and cleared
 * by DialogDismissListener. getInstance creates the object on its first call.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class DialogLinkMovementMethod extends LinkMovementMethod {
  private static DialogLinkMovementMethod instance;
  public DialogHolder dialogHolder;

  public static MovementMethod getInstance() {
    if (instance == null) {
      instance = new DialogLinkMovementMethod();
    }

    return instance;
  }

  @Override
  public final boolean onTouchEvent(TextView view, Spannable buffer, MotionEvent event) {
    DialogHolder holder = this.dialogHolder;
    if (holder != null) {
      SkinnedDialog dialog = holder.dialog;
      // A link tap marks the showing dialog as dismissable.
      if (dialog != null && dialog.isShowing()) {
        dialog.dismissable = true;
      }
    }

    return super.onTouchEvent(view, buffer, event);
  }

}
