/*
 * Stateless BACK variant of ConsentNavigation, held as the sole INSTANCE. The private constructor
 * makes identity equality correct, and getIntent, inherited from NavigationRouteBase, throws.
 */
package unnamed;

final class NavigationRouteBack extends NavigationRouteBase {
    static final NavigationRouteBack INSTANCE = new NavigationRouteBack();

    @Override
    public final ConsentAction getAction() {
        return ConsentAction.BACK;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationRouteBack() {
    }

    @Override
    public final boolean equals(Object paramObject) {
        return (paramObject == this);
    }

    @Override
    public final String toString() {
        return "Navigation{back}";
    }
}
