/*
 * Navigation event for DISMISS_UPGRADE_DIALOG. It exposes its params only through
 * getSecondaryButtonParams, and every other payload getter still throws.
 */
package unnamed;

public final class DismissUpgradeDialogNavigation extends AbstractNavigation {
    private final NavigationParams params;

    public DismissUpgradeDialogNavigation(NavigationParams params) {
        this.params = params;
    }

    @Override
    public NavigationAction getAction() {
        return NavigationAction.DISMISS_UPGRADE_DIALOG;
    }

    @Override
    public NavigationParams getSecondaryButtonParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateNavigation)) {
            return false;
        }
        UpdateNavigation that = (UpdateNavigation) o;
        // The reference check on the action runs first, so getSecondaryButtonParams is asked only
        // of events with this action. Their params must then be equal by NavigationParams.equals.
        return NavigationAction.DISMISS_UPGRADE_DIALOG == that.getAction()
                && params.equals(that.getSecondaryButtonParams());
    }

    @Override
    public int hashCode() {
        // Agrees with equals because two equal events always hold equal params.
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation{dismissUpgradeDialog=" + params + "}";
    }
}
