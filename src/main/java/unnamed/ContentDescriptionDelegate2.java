/*
 * Accessibility delegate that AbilityAssignViewModel4 publishes through accessibilityDelegate. It
 * adds a focus action to the cancel button's node. Whenever a child asks to send an accessibility
 * event, it first overwrites the group's content description.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Sets the content description from the view model's two labels.
 */
final class ContentDescriptionDelegate2 extends View.AccessibilityDelegate {

    final AbilityAssignViewModel4 owner;

    public ContentDescriptionDelegate2(AbilityAssignViewModel4 owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        if (view.getId() == R.id.action_cancel_button) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
        }
        // The custom action is added before the default setup runs, so the node keeps both.
        super.onInitializeAccessibilityNodeInfo(view, info);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
        // Values are read at each event, so the description follows later changes to title and
        // abilityDescription. The title must be set by then, because StringBuilder can't start
        // from null.
        group.setContentDescription(new StringBuilder(owner.title.value)
                .append(" ")
                .append(owner.abilityDescription.value)
                .toString());
        event.setAction(1);
        return super.onRequestSendAccessibilityEvent(group, child, event);
    }
}
