/*
 * Singleton SHOW_PERMISSION_RATIONALE variant with no payload. INSTANCE is the only instance the
 * private constructor allows, so equals uses identity and hashCode uses System.identityHashCode.
 */
package unnamed;

final class NavigationShowPermissionRationale extends AbstractAssignNavigation {

    static final NavigationShowPermissionRationale INSTANCE = new NavigationShowPermissionRationale();

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.SHOW_PERMISSION_RATIONALE;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationShowPermissionRationale() {
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final String toString() {
        return "Navigation{showPermissionRationale}";
    }
}
