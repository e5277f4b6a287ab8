/*
 * Accessibility delegate for an item view of AbilityAssignViewModel3. It advertises a focus
 * action, and whenever a child sends an accessibility event it rebuilds the host's content
 * description from the owner's current name and description.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class ItemAccessibilityDelegate extends View.AccessibilityDelegate {
  final AbilityAssignViewModel3 owner;

  public ItemAccessibilityDelegate(AbilityAssignViewModel3 owner) {
    this.owner = owner;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host,
                                                AccessibilityNodeInfo info) {
    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    super.onInitializeAccessibilityNodeInfo(host, info);
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                                                 AccessibilityEvent event) {
    String title = owner.abilityName.a;
    String description = owner.abilityDescription.a;
    String separator = " ";
    // The two parts are joined with one space, so "Ask" and "Get answers" read "Ask Get answers".
    // A null part is written as "null" by string concatenation.
    String contentDescription = title + separator + description;
    host.setContentDescription(contentDescription);
    event.setAction(AccessibilityNodeInfo.ACTION_FOCUS);
    return super.onRequestSendAccessibilityEvent(host, child, event);
  }
}
