/*
 * Sets a spoken description on the parent view whenever a child asks to send an accessibility
 * event. The description is the header label resource, three spaces, then the view model's header
 * title. The event action is set to focus before the default delegate sends it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class TitleAccessibilityDelegate extends View.AccessibilityDelegate {
  final EtaConfigFragment host;

  @Override public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
    String label = this.host.getString(R.string.label_header);
    String title = this.host.viewModel.headerTitle.value;

    // String.valueOf makes a null header title read as "null". For example, label "A" and title
    // "B" give "A   B", with a capacity of 1 + 3 + 1 = 5.
    String code = String.valueOf(label);
    String other = String.valueOf(title);
    host.setContentDescription(new StringBuilder(code.length() + 3 + other.length())
        .append(code).append("   ")
        .append(other).toString());
    event.setAction(AccessibilityNodeInfo.ACTION_FOCUS);
    return super.onRequestSendAccessibilityEvent(host, child, event);
  }

  public TitleAccessibilityDelegate(EtaConfigFragment host) {
    this.host = host;
  }
}
