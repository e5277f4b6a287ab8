/*
 * Sets a spoken description for the parent view whenever a child asks to send an accessibility
 * event. The description is built from the host fragment's view model, as its primary text, three
 * spaces, then its secondary text. The parent is also given a focus action.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class AddressAccessibilityDelegate extends View.AccessibilityDelegate {
  final EtaConfigFragment host;

  @Override public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
    AbilityDetailViewModel viewModel = this.host.viewModel;
    String title = viewModel.primaryText.value;
    String address = viewModel.secondaryText.value;

    // String.valueOf turns a null title or address into the text "null" rather than failing.
    String code = String.valueOf(title);
    String other = String.valueOf(address);
    host.setContentDescription(new StringBuilder(code.length() + 3 + other.length())
        .append(code).append("   ")
        .append(other).toString());
    event.setAction(AccessibilityNodeInfo.ACTION_FOCUS);
    return super.onRequestSendAccessibilityEvent(host, child, event);
  }

  public AddressAccessibilityDelegate(EtaConfigFragment host) {
    this.host = host;
  }

  /**
   * Adds the focus action before the default setup runs.
   */
  @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo accessibilityNodeInfo) {
    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
  }
}
