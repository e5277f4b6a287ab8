/*
 * Accessibility delegate for the counter entry screen: when a child sends an event of type 32768
 * it hides the soft keyboard of the search field, and every event is then passed on unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

final class ResultAccessibilityDelegate extends View.AccessibilityDelegate {
  final CounterEntryFragment fragment;

  @Override
  public final boolean onRequestSendAccessibilityEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
    if (accessibilityEvent.getEventType() == 32768) {
      new KeyboardHelper(fragment.getContext()).setSoftInputVisible(fragment.binding.searchBar.container, false);
    }
    return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
  }

  public ResultAccessibilityDelegate(final CounterEntryFragment fragment) {
    this.fragment = fragment;
  }
}
