/*
 * Adapts a NodeProviderCompat to the platform AccessibilityNodeProvider: node lookups are
 * delegated to impl and the AccessibilityNodeInfo is unwrapped from the returned host, while
 * actions pass straight through.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    final NodeProviderCompat impl;

    public AccessibilityNodeProviderAdapter(NodeProviderCompat impl) {
        this.impl = impl;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null host from impl means there is no node for this virtual id, and null is returned
        // to the framework instead of being dereferenced.
        AccessibilityActionHost info = impl.createNodeInfo(virtualViewId);
        if (info == null) {
            return null;
        }
        return info.nodeInfo;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
                                                                              int virtualViewId) {
        return null;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The arguments and the boolean result go through unchanged.
        return impl.performAction(virtualViewId, action, arguments);
    }
}
