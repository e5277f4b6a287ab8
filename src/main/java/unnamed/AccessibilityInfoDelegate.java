/*
 * Node provider wrapper that hands the NodeProviderCompat to its parent and turns requests for
 * extra node data into no-ops.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

final class AccessibilityInfoDelegate extends FocusAwareNodeProvider {
    public AccessibilityInfoDelegate(NodeProviderCompat nodeProviderCompat) {
        super(nodeProviderCompat);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    }
}
