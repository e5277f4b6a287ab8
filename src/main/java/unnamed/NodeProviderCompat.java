package unnamed;

import android.os.Build;
import android.os.Bundle;

/**
 * The impl bridge is built with a reference back to this object. Subclasses override the three
 * hooks below.
 */
public class NodeProviderCompat {
    public final Object impl;

    public NodeProviderCompat() {
        // Picks the platform bridge that matches the running API level.
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new AccessibilityInfoDelegate(this);
        } else {
            this.impl = new FocusAwareNodeProvider(this);
        }
    }

    /**
     * Wraps an existing provider object as is, with no API-level choice.
     */
    public NodeProviderCompat(Object provider) {
        this.impl = provider;
    }

    // Default provides no node; subclasses override.
    public AccessibilityActionHost createNodeInfo(int virtualViewId) {
        return null;
    }

    // Default has no focused node; subclasses override.
    public AccessibilityActionHost findFocus(int focus) {
        return null;
    }

    // Default handles no action; subclasses override.
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
