/*
 * Accessibility delegate for the pro tip block of the counter screen: before a child's event is
 * sent, it sets the group's content description to the tips heading, three spaces and the current
 * pro tips text from viewState, so "Tips" and "Hold" give "Tips   Hold".
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

final class SummaryAccessibilityDelegate extends View.AccessibilityDelegate {
  final CounterConfigFragment fragment;

  @Override
  public final boolean onRequestSendAccessibilityEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
    final String heading = fragment.getString(R.string.tips_description);
    final String proTips = fragment.viewState.proTips.get();
    viewGroup.setContentDescription(new StringBuilder(3 + String.valueOf(heading).length() + String.valueOf(proTips).length()).append(heading).append("   ").append(proTips).toString());
    accessibilityEvent.setAction(1);
    return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
  }

  public SummaryAccessibilityDelegate(final CounterConfigFragment fragment) {
    this.fragment = fragment;
  }
}
