/*
 * Default base for AbilityNavigation2 variants. Each accessor throws UnsupportedOperationException
 * named by getAction(), and each concrete subclass overrides only the accessor for its own action.
 * getPrimaryParams and getSecondaryParams share the type DialogNavigationParams, so whichever one
 * a variant overrides decides what its equals compares.
 */
package unnamed;

import android.view.View;

abstract class NavigationEventBase extends AbilityNavigation2 {
    @Override
    public View.AccessibilityDelegate getAccessibilityDelegate() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public StringListAdapter2 getAbilityCallback() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public DialogNavigationParams getPrimaryParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public DialogNavigationParams getSecondaryParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public String getTriggerUuid() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    public NavigationEventBase() {
    }
}
