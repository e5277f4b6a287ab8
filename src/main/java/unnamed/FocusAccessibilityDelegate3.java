/*
 * Accessibility delegate for the product page that lets views take accessibility focus. It renames
 * the parent group each time a child asks to send an event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class FocusAccessibilityDelegate3 extends View.AccessibilityDelegate {

  final ProductPageFragment fragment;

  public FocusAccessibilityDelegate3(ProductPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
    // The focus action is added before the platform fills in the rest of the node info.
    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    super.onInitializeAccessibilityNodeInfo(view, info);
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(
      ViewGroup parent, View child, AccessibilityEvent event) {
    ProductPageFragment fragment = this.fragment;
    // The product header title names the group once it is loaded; otherwise a generic
    // focused-group string is used. Both paths set the description on every event.
    if (fragment.productDetail != null && fragment.productDetail.header != null) {
      parent.setContentDescription(fragment.productDetail.header.title);
    } else {
      parent.setContentDescription(fragment.getString(R.string.focused_group_description));
    }
    return super.onRequestSendAccessibilityEvent(parent, child, event);
  }
}
