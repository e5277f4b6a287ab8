/*
 * Keeps a host view's spoken description in step with two observable text fields. Whenever a child
 * asks to send an accessibility event, the host's content description is rebuilt from the left
 * text, a space and the right text, so the group is read as one phrase. The node info also offers
 * a focus action.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDescriptionDelegate extends View.AccessibilityDelegate {
    public final ObservableField<String> leftText;
    public final ObservableField<String> rightText;

    public AccessibilityDescriptionDelegate(ObservableField<String> leftText, ObservableField<String> rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Offers a focus action on the host's node before the default node setup runs.
        info.addAction(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        String leftText = this.leftText.value;
        String rightText = this.rightText.value;
        // Capacity is both lengths plus one for the space. For example, "Calls" and "VIP" give
        // "Calls VIP", and a null field is appended as "null".
        host.setContentDescription(new StringBuilder(String.valueOf(leftText).length() + 1 + String.valueOf(rightText).length()).append(leftText).append(" ").append(rightText).toString());
        event.setAction(1);
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
