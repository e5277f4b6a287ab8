package unnamed;

import android.view.View;

/**
 * Event from AbilityAssignViewModel3. action() tells which of the other accessors applies.
 */
public abstract class AbilityNavigation2 {
    public abstract AbilityAction action();

    public abstract String triggerUuid();

    public abstract DialogNavigationParams primaryParams();

    public abstract DialogNavigationParams secondaryParams();

    public abstract StringListAdapter2 abilityCallback();

    public abstract View.AccessibilityDelegate accessibilityDelegate();
}
