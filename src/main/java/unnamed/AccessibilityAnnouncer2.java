/*
 * Deferred task that speaks the title of the dialog bound to its owning show listener through the
 * given view for accessibility services.
 */
package unnamed;

import android.view.View;

public final class AccessibilityAnnouncer2
    implements Runnable {
  public final FocusOnShowListener2 owner;
  public final View view;

  public AccessibilityAnnouncer2(FocusOnShowListener2 owner, View view) {
    super();
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void run() {
    PlanCardBinding holderBinding = this.owner.dialog.binding;
    // If the binding is already gone, nothing is announced. Value 1 is
    // IMPORTANT_FOR_ACCESSIBILITY_YES.
    if(holderBinding != null) {
      this.view.announceForAccessibility(holderBinding.titleText.getText());
      this.view.setImportantForAccessibility(1);
    }
  }
}
