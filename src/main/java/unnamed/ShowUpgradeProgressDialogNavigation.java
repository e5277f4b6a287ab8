/*
 * Navigation event for SHOW_UPGRADE_PROGRESS_DIALOG. Its params are exposed through
 * getCancelParams, while the other getters keep the throwing default.
 */
package unnamed;

final class ShowUpgradeProgressDialogNavigation extends AbstractNavigation {
    private final NavigationParams params;

    public ShowUpgradeProgressDialogNavigation(NavigationParams params) {
        this.params = params;
    }

    @Override
    public NavigationAction getAction() {
        return NavigationAction.SHOW_UPGRADE_PROGRESS_DIALOG;
    }

    @Override
    public NavigationParams getCancelParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateNavigation)) {
            return false;
        }
        UpdateNavigation that = (UpdateNavigation) o;
        // The action comparison by reference guards the getCancelParams call, so events of another
        // kind never reach a throwing getter here.
        return NavigationAction.SHOW_UPGRADE_PROGRESS_DIALOG == that.getAction()
                && params.equals(that.getCancelParams());
    }

    @Override
    public int hashCode() {
        // Equal events have equal params, so hashing them alone keeps hashCode in step with
        // equals.
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation{showUpgradeProgressDialog=" + params + "}";
    }
}
