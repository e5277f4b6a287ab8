/*
 * Accessibility delegate for the counter screen's ability header. It adds the focus action to the
 * node info. Before a child's event is sent, it sets the group's content description to the
 * ability name, three spaces and the description, read fresh from viewState each time. For
 * example, "Count" and "Tap" give "Count   Tap", and a null value appends as "null".
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class FocusAccessibilityDelegate extends View.AccessibilityDelegate {
  final CounterConfigFragment fragment;

  @Override
  public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfo accessibilityNodeInfo) {
    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
    final String abilityName = fragment.viewState.abilityName.get();
    final String description = fragment.viewState.description.get();
    viewGroup.setContentDescription(new StringBuilder(3 + String.valueOf(abilityName).length() + String.valueOf(description).length()).append(abilityName).append("   ").append(description).toString());
    accessibilityEvent.setAction(1);
    return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
  }

  public FocusAccessibilityDelegate(final CounterConfigFragment fragment) {
    this.fragment = fragment;
  }
}
