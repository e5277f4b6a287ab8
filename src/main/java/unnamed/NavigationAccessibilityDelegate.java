/*
 * Wraps an Android View.AccessibilityDelegate as the ACCESSIBILITY_DELEGATE variant of
 * AbilityNavigation2. Only getAccessibilityDelegate is overridden; the other accessors inherited
 * from NavigationEventBase throw. equals and hashCode both follow the wrapped delegate.
 */
package unnamed;

import android.view.View;

public final class NavigationAccessibilityDelegate extends NavigationEventBase {
    private final View.AccessibilityDelegate accessibilityDelegate;

    @Override
    public final AbilityAction getAction() {
        return AbilityAction.ACCESSIBILITY_DELEGATE;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof AbilityNavigation2) {
            AbilityNavigation2 abilityNavigation2 = (AbilityNavigation2) paramObject;
            // The action is compared first, so getAccessibilityDelegate is only called on a
            // variant that overrides it. On any other variant that call would throw
            // UnsupportedOperationException.
            if (AbilityAction.ACCESSIBILITY_DELEGATE == abilityNavigation2.getAction() && this.accessibilityDelegate.equals(abilityNavigation2.getAccessibilityDelegate()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.accessibilityDelegate.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.accessibilityDelegate);
        // The capacity 34 is the 33 characters of "Navigation{accessibilityDelegate=" plus the
        // closing brace, so the builder never has to grow.
        return (new StringBuilder(34 + String.valueOf(str).length())).append("Navigation{accessibilityDelegate=").append(str).append("}").toString();
    }

    public NavigationAccessibilityDelegate(View.AccessibilityDelegate accessibilityDelegate) {
        this.accessibilityDelegate = accessibilityDelegate;
    }

    @Override
    public final View.AccessibilityDelegate getAccessibilityDelegate() {
        return this.accessibilityDelegate;
    }
}
