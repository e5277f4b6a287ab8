/*
 * Sets a fixed spoken description on the parent view whenever a child asks to send an
 * accessibility event. The description comes from a string resource read through the host
 * fragment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
  final EtaConfigFragment host;

  @Override public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
    host.setContentDescription(this.host.getString(R.string.item_firbeat_vibration));
    // The event action is set to focus before the default delegate sends it on.
    event.setAction(AccessibilityNodeInfo.ACTION_FOCUS);
    return super.onRequestSendAccessibilityEvent(host, child, event);
  }

  public LabelAccessibilityDelegate(EtaConfigFragment host) {
    this.host = host;
  }
}
