/*
 * Ignores the event payload; on every event it moves accessibility focus onto the wrapped text
 * view and then reports it as focused, so an accessibility service can announce its text.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public final class AccessibilityAnnouncer implements EventListener {

  public final TextView view;

  public AccessibilityAnnouncer(TextView view) {
    this.view = view;
  }

  @Override
  public final void onEvent(Object ignored) {
    view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

}
