/*
 * Navigation event for UPDATE_PROGRESS. It carries ProgressParams through getProgressParams
 * instead of NavigationParams, and the other getters keep the throwing default.
 */
package unnamed;

public final class UpdateProgressNavigation extends AbstractNavigation {
    private final ProgressParams params;

    public UpdateProgressNavigation(ProgressParams params) {
        this.params = params;
    }

    @Override
    public NavigationAction getAction() {
        return NavigationAction.UPDATE_PROGRESS;
    }

    @Override
    public ProgressParams getProgressParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateNavigation)) {
            return false;
        }
        UpdateNavigation that = (UpdateNavigation) o;
        // Matches any UpdateNavigation with the UPDATE_PROGRESS constant and equal progress
        // params. Checking the action first keeps getProgressParams from being called on kinds
        // where it throws.
        return NavigationAction.UPDATE_PROGRESS == that.getAction()
                && params.equals(that.getProgressParams());
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which requires equal progress params.
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation{updateProgress=" + params + "}";
    }
}
