/*
 * Turns each AbilityNavigation2 event into a call on AssistantPoweredFragment, chosen by the
 * ordinal of its action. Ordinals 1 and 6 assign through different fragment methods with the
 * primary or the secondary params, 3 and 4 hand an adapter or accessibility delegate to the bound
 * views, and any unknown ordinal is ignored.
 */
package unnamed;

/**
 * Handles the navigation events of {@link AssistantPoweredFragment} by their ordinal.
 */
public final class AssistantEventListener implements EventListener {

    public final AssistantPoweredFragment fragment;

    public AssistantEventListener(AssistantPoweredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // An event of any other type makes this cast fail.
        AbilityNavigation2 state = (AbilityNavigation2) o;
        // Ordinals follow the enum's declaration order, so reordering its constants changes which
        // branch runs.
        switch (state.getAction().ordinal()) {

            case 0:
                fragment.getHostActivity().onBackPressed();
                break;

            case 1:
                DialogNavigationParams params = state.getPrimaryParams();
                fragment.assignAbilityImpl(params.action, params.triggerUuid, null, true);
                break;

            case 2:
                fragment.unassignAbility(state.getTriggerUuid());
                break;

            case 3:
                // Needs fragment.binding, which the fragment sets in J.
                fragment.binding.recyclerView.setAdapter(state.getAbilityCallback());
                break;

            case 4:
                fragment.binding.container.setAccessibilityDelegate(state.getAccessibilityDelegate());
                break;

            case 5:
                fragment.popFromBackstack2();
                break;

            case 6:
                DialogNavigationParams params1 = state.getSecondaryParams();
                fragment.assignAbility(params1.action, params1.triggerUuid, null);
                break;

            default:
                break;
        }
    }
}
