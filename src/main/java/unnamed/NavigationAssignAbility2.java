/*
 * Carries DialogNavigationParams as the ASSIGN_ABILITY variant of AbilityNavigation2, exposed
 * through getPrimaryParams. The other accessors inherited from NavigationEventBase throw. Equality
 * and hash follow the params, which must therefore be non-null.
 */
package unnamed;

public final class NavigationAssignAbility2 extends NavigationEventBase {
    private final DialogNavigationParams assignAbility;

    @Override
    public final AbilityAction getAction() {
        return AbilityAction.ASSIGN_ABILITY;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof AbilityNavigation2) {
            AbilityNavigation2 abilityNavigation2 = (AbilityNavigation2) paramObject;
            // The action is checked first so that getPrimaryParams is never called on a variant
            // where it throws. Equal params under a different action still compare unequal.
            if (AbilityAction.ASSIGN_ABILITY == abilityNavigation2.getAction() && this.assignAbility.equals(abilityNavigation2.getPrimaryParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assignAbility.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.assignAbility);
        // The capacity 26 is the 25 characters of "Navigation{assignAbility=" plus "}".
        return (new StringBuilder(26 + String.valueOf(str).length())).append("Navigation{assignAbility=").append(str).append("}").toString();
    }

    public NavigationAssignAbility2(DialogNavigationParams dialogNavigationParams) {
        this.assignAbility = dialogNavigationParams;
    }

    @Override
    public final DialogNavigationParams getPrimaryParams() {
        return this.assignAbility;
    }
}
