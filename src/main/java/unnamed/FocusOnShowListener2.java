/*
 * When the dialog appears, moves accessibility focus to the given button. It then schedules
 * AccessibilityAnnouncer2 to speak the dialog title through that button 700 ms later.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

final class FocusOnShowListener2
    implements DialogInterface.OnShowListener {
  final View button;
  final DialogHolder dialog;

  public FocusOnShowListener2(DialogHolder dialog, View button) {
    super();
    this.dialog = dialog;
    this.button = button;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    FileLogger.logVerbose("JqSkinnedDialog", " Setting Accessibility Focus to button");
    // Action 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS.
    this.button.performAccessibilityAction(64, null);
    new Handler().postDelayed(new AccessibilityAnnouncer2(this, this.button), 700L);
  }
}
