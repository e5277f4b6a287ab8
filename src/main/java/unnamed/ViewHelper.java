package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * Hooks around writing an accessibility value into a view's tag: the view gets a delegate before,
 * so the value can be reported, and accessibility services hear of the change after.
 */
final class ViewHelper {

  private ViewHelper() {}

  static void beforeTagChange(View view) {
    if (!ViewCompat.hasAccessibilityDelegate(view)) {
      ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat());
    }
  }

  /** changeTypes are AccessibilityEvent content change types. */
  static void afterTagChange(View view, int changeTypes) {
    AccessibilityManager manager =
        (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (manager == null || !manager.isEnabled()) {
      return;
    }
    if (changeTypes == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED
        || changeTypes == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED) {
      // A pane that appears or goes away is announced as a window state change.
      AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
      view.onInitializeAccessibilityEvent(event);
      event.setContentChangeTypes(changeTypes);
      view.sendAccessibilityEventUnchecked(event);
      return;
    }
    ViewParent parent = view.getParent();
    if (parent != null) {
      parent.notifySubtreeAccessibilityStateChanged(view, view, changeTypes);
    }
  }
}
