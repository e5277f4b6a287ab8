/*
 * Stateless LEARN_MORE variant of ConsentNavigation, shared as INSTANCE. It has no payload, so the
 * inherited getIntent throws. The private constructor keeps the instance unique, which makes
 * identity equality and hashing correct.
 */
package unnamed;

public final class NavigationRouteLearnMore extends NavigationRouteBase {
    public static final NavigationRouteLearnMore INSTANCE = new NavigationRouteLearnMore();

    @Override
    public final ConsentAction getAction() {
        return ConsentAction.LEARN_MORE;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationRouteLearnMore() {
    }

    @Override
    public final boolean equals(Object paramObject) {
        return (paramObject == this);
    }

    @Override
    public final String toString() {
        return "Navigation{learnMore}";
    }
}
