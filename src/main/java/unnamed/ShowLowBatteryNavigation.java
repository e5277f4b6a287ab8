/*
 * Navigation event for SHOW_LOW_BATTERY, with its params exposed only through
 * getTertiaryButtonParams. Asking it for any other payload throws.
 */
package unnamed;

final class ShowLowBatteryNavigation extends AbstractNavigation {
    private final NavigationParams params;

    public ShowLowBatteryNavigation(NavigationParams params) {
        this.params = params;
    }

    @Override
    public NavigationAction getAction() {
        return NavigationAction.SHOW_LOW_BATTERY;
    }

    @Override
    public NavigationParams getTertiaryButtonParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateNavigation)) {
            return false;
        }
        UpdateNavigation that = (UpdateNavigation) o;
        // Matches any UpdateNavigation with the SHOW_LOW_BATTERY constant and equal tertiary
        // params. The && skips the getter for other actions.
        return NavigationAction.SHOW_LOW_BATTERY == that.getAction()
                && params.equals(that.getTertiaryButtonParams());
    }

    @Override
    public int hashCode() {
        // Equal events share equal params, so their hashes match.
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation{showLowBattery=" + params + "}";
    }
}
