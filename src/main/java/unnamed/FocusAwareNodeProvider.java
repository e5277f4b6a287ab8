/*
 * Adds focus lookup to the adapter: it unwraps the node of the host found by impl and returns null
 * when impl finds none.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

class FocusAwareNodeProvider extends AccessibilityNodeProviderAdapter {
    public FocusAwareNodeProvider(NodeProviderCompat impl) {
        super(impl);
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityActionHost info = impl.findFocus(focus);
        if (info == null) {
            return null;
        }
        return info.nodeInfo;
    }
}
