package unnamed;

import android.view.View;

/**
 * Event from AbilityAssignViewModel3. getAction() tells which of the other accessors applies.
 */
public abstract class AbilityNavigation2 {
    public abstract AbilityAction getAction();

    public abstract String getTriggerUuid();

    public abstract DialogNavigationParams getPrimaryParams();

    public abstract DialogNavigationParams getSecondaryParams();

    public abstract StringListAdapter2 getAbilityCallback();

    public abstract View.AccessibilityDelegate getAccessibilityDelegate();
}
