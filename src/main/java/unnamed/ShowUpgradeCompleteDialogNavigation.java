/*
 * Navigation event for SHOW_UPGRADE_COMPLETE_DIALOG. It carries its params through getRetryParams,
 * and the rest of the payload getters keep throwing.
 */
package unnamed;

final class ShowUpgradeCompleteDialogNavigation extends AbstractNavigation {
    private final NavigationParams params;

    public ShowUpgradeCompleteDialogNavigation(NavigationParams params) {
        this.params = params;
    }

    @Override
    public NavigationAction getAction() {
        return NavigationAction.SHOW_UPGRADE_COMPLETE_DIALOG;
    }

    @Override
    public NavigationParams getRetryParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateNavigation)) {
            return false;
        }
        UpdateNavigation that = (UpdateNavigation) o;
        // Checking the action constant first means getRetryParams is only called on an event of
        // the same kind, where it returns params.
        return NavigationAction.SHOW_UPGRADE_COMPLETE_DIALOG == that.getAction()
                && params.equals(that.getRetryParams());
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since equal events must hold equal params.
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation{showUpgradeCompleteDialog=" + params + "}";
    }
}
