/*
 * Routes each AbilityAssignState from the configuration screen by the ordinal of its step, after
 * logging it: ordinals 0 to 2 pop the back stack, 3 and 4 both call navigateToNext, and others are
 * ignored.
 */
package unnamed;

/**
 * Handles the navigation events of {@link BoseConfigFragment} by their ordinal.
 */
public final class ConfigNavigationListener implements EventListener {

    public final BoseConfigFragment fragment;

    public ConfigNavigationListener(BoseConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        AbilityAssignState state = (AbilityAssignState) o;
        FileLogger.logDebug(BoseConfigFragment.TAG, "onNavigation # " + state);
        // Ordinals follow the enum's declaration order, so reordering its constants changes the
        // routing.
        switch (state.getStep().ordinal()) {
            case 0:
            case 1:
            case 2:
                fragment.popFromBackstack2();
                break;

            case 3:
                fragment.navigateToNext();
                break;

            case 4:
                fragment.navigateToNext();
                break;

            default:
                break;
        }
    }
}
