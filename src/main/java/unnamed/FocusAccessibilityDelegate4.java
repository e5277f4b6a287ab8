/*
 * Accessibility delegate for the assignment screen's ability group. It advertises a focus action
 * on the node, and whenever a child asks to send an accessibility event, it sets the group's
 * description from the view model's resources before the default handling runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class FocusAccessibilityDelegate4 extends View.AccessibilityDelegate {
  final AbilityAssignViewModel viewModel;

  public FocusAccessibilityDelegate4(AbilityAssignViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View view, AccessibilityNodeInfo accessibilityNodeInfo) {
    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(
      ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
    // Reads the string through the view model on every event rather than caching it.
    viewGroup.setContentDescription(viewModel.resources.getString(R.string.ability_group_description));
    accessibilityEvent.setAction(1);
    return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
  }
}
