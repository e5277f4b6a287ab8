/*
 * Navigation event for SHOW_FINISHING_LOADER. Its payload is read through getNegativeButtonParams,
 * and every other param getter keeps the throwing default.
 */
package unnamed;

final class ShowFinishingLoaderNavigation extends AbstractNavigation {
    private final NavigationParams params;

    public ShowFinishingLoaderNavigation(NavigationParams params) {
        this.params = params;
    }

    @Override
    public NavigationAction getAction() {
        return NavigationAction.SHOW_FINISHING_LOADER;
    }

    @Override
    public NavigationParams getNegativeButtonParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateNavigation)) {
            return false;
        }
        UpdateNavigation that = (UpdateNavigation) o;
        // Compares the action by reference before calling getNegativeButtonParams on the other
        // event, so that getter is never asked of kinds where it throws.
        return NavigationAction.SHOW_FINISHING_LOADER == that.getAction()
                && params.equals(that.getNegativeButtonParams());
    }

    @Override
    public int hashCode() {
        // Hashing only the params is consistent with equals, which requires equal params.
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation{showFinishingLoader=" + params + "}";
    }
}
