/*
 * Carries a String as the UNASSIGN_ABILITY variant of AbilityNavigation2, returned by
 * getTriggerUuid. The other accessors inherited from NavigationEventBase throw. Equality compares
 * the strings by content.
 */
package unnamed;

public final class NavigationUnassignAbility extends NavigationEventBase {
    private final String unassignAbility;

    @Override
    public final AbilityAction getAction() {
        return AbilityAction.UNASSIGN_ABILITY;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof AbilityNavigation2) {
            AbilityNavigation2 abilityNavigation2 = (AbilityNavigation2) paramObject;
            // The action check first keeps getTriggerUuid from being called on a variant that
            // would throw.
            if (AbilityAction.UNASSIGN_ABILITY == abilityNavigation2.getAction() && this.unassignAbility.equals(abilityNavigation2.getTriggerUuid()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.unassignAbility.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.unassignAbility;
        // The capacity 28 is the 27 characters of "Navigation{unAssignAbility=" plus "}".
        return (new StringBuilder(28 + str.length())).append("Navigation{unAssignAbility=").append(str).append("}").toString();
    }

    /**
     * The string must be non-null, because equals, hashCode and toString each dereference it
     * without a check.
     */
    public NavigationUnassignAbility(String string) {
        this.unassignAbility = string;
    }

    @Override
    public final String getTriggerUuid() {
        return this.unassignAbility;
    }
}
