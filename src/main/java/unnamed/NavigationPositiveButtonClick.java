/*
 * Carries DialogNavigationParams as the POSITIVE_BUTTON_CLICK variant of AbilityNavigation2,
 * exposed through getSecondaryParams. The other inherited accessors, getPrimaryParams included,
 * throw. Equality and hash follow the params, so they must be non-null.
 */
package unnamed;

final class NavigationPositiveButtonClick extends NavigationEventBase {
    private final DialogNavigationParams positiveButtonClick;

    @Override
    public final AbilityAction getAction() {
        return AbilityAction.POSITIVE_BUTTON_CLICK;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof AbilityNavigation2) {
            AbilityNavigation2 abilityNavigation2 = (AbilityNavigation2) paramObject;
            // This reads getSecondaryParams, not getPrimaryParams, and only after the action
            // matches. So an ASSIGN_ABILITY object holding the same params is unequal, and no
            // accessor throws here.
            if (AbilityAction.POSITIVE_BUTTON_CLICK == abilityNavigation2.getAction() && this.positiveButtonClick.equals(abilityNavigation2.getSecondaryParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.positiveButtonClick.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.positiveButtonClick);
        // The capacity 32 is the 31 characters of "Navigation{positiveButtonClick=" plus "}".
        return (new StringBuilder(32 + String.valueOf(str).length())).append("Navigation{positiveButtonClick=").append(str).append("}").toString();
    }

    public NavigationPositiveButtonClick(DialogNavigationParams dialogNavigationParams) {
        this.positiveButtonClick = dialogNavigationParams;
    }

    @Override
    public final DialogNavigationParams getSecondaryParams() {
        return this.positiveButtonClick;
    }
}
