/*
 * Accessibility delegate for the keyboard screen's layout. It adds the focus action to the node
 * info, and before each child event goes out it sets the layout's content description to the title
 * and subtitle joined by a space.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class FocusAccessibilityDelegate2 extends View.AccessibilityDelegate {

    final KeyboardAbilityFragment owner;

    public FocusAccessibilityDelegate2(KeyboardAbilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The texts are read from the view model at event time, so the description follows later
        // title changes.
        viewGroup.setContentDescription((String) this.owner.stateModel.title.a + " " + (String) this.owner.stateModel.subtitle.a);
        accessibilityEvent.setAction(1);
        return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
