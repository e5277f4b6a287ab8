/*
 * Gives the ability card its accessibility behaviour. It advertises a focus action on the card
 * view. Whenever a child asks to send an accessibility event, it relabels the host from the view
 * model's ability name and type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class AbilityAccessibilityDelegate extends View.AccessibilityDelegate {
    final RemoteCameraConfigViewModel viewModel;

    public AbilityAccessibilityDelegate(RemoteCameraConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Only the view with id card gains the focus action; other hosts get the default node info
        // unchanged.
        if (host.getId() == R.id.card) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
        }

        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // Builds "name type" from the view model's current values, so the defaults give "ABILITY
        // ABILITY". The label is rebuilt on every event, so it follows later changes to either
        // field.
        String label = new StringBuilder(viewModel.abilityName.a)
                .append(" ")
                .append(viewModel.abilityType.a)
                .toString();

        host.setContentDescription(label);

        // Each event passing through is marked with the focus action before the default handling
        // decides whether to send it.
        event.setAction(AccessibilityNodeInfo.ACTION_FOCUS);

        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
