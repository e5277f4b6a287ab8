/*
 * Navigation event for DISMISS_LOADER. Its payload is read through getPrimaryButtonParams, and the
 * other param getters keep the throwing default.
 */
package unnamed;

public final class DismissLoaderNavigation extends AbstractNavigation {
    private final NavigationParams params;

    public DismissLoaderNavigation(NavigationParams params) {
        this.params = params;
    }

    @Override
    public NavigationAction getAction() {
        return NavigationAction.DISMISS_LOADER;
    }

    @Override
    public NavigationParams getPrimaryButtonParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateNavigation)) {
            return false;
        }
        UpdateNavigation that = (UpdateNavigation) o;
        // Equal to any UpdateNavigation that has this same action constant, compared by reference,
        // and equal params. The && keeps getPrimaryButtonParams from being called on other kinds,
        // where it would throw.
        return NavigationAction.DISMISS_LOADER == that.getAction()
                && params.equals(that.getPrimaryButtonParams());
    }

    @Override
    public int hashCode() {
        // Equal events have equal params, so hashing the params alone agrees with equals.
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation{dismissLoader=" + params + "}";
    }
}
