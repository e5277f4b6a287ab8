/*
 * Carries a StringListAdapter2 as the PRO_TIP_ADAPTER variant of AbilityNavigation2, returned by
 * getAbilityCallback. The other accessors inherited from NavigationEventBase throw. equals and
 * hashCode follow the adapter, so it must be non-null.
 */
package unnamed;

public final class NavigationProTipAdapter extends NavigationEventBase {
    private final StringListAdapter2 proTipAdapter;

    @Override
    public final AbilityAction getAction() {
        return AbilityAction.PRO_TIP_ADAPTER;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof AbilityNavigation2) {
            AbilityNavigation2 abilityNavigation2 = (AbilityNavigation2) paramObject;
            // The action test short-circuits, so getAbilityCallback is only called on an object
            // that overrides it. Matching adapters under another action compare unequal.
            if (AbilityAction.PRO_TIP_ADAPTER == abilityNavigation2.getAction() && this.proTipAdapter.equals(abilityNavigation2.getAbilityCallback()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.proTipAdapter.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.proTipAdapter);
        // The capacity 26 is the 25 characters of "Navigation{proTipAdapter=" plus the closing
        // brace.
        return (new StringBuilder(26 + String.valueOf(str).length())).append("Navigation{proTipAdapter=").append(str).append("}").toString();
    }

    public NavigationProTipAdapter(StringListAdapter2 stringListAdapter2) {
        this.proTipAdapter = stringListAdapter2;
    }

    @Override
    public final StringListAdapter2 getAbilityCallback() {
        return this.proTipAdapter;
    }
}
