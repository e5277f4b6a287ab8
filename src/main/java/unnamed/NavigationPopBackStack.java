/*
 * Stateless POP_BACK_STACK variant of AbilityNavigation2, shared as INSTANCE. The private
 * constructor keeps it unique, so identity equality and identityHashCode are enough. Every
 * accessor inherited from NavigationEventBase throws.
 */
package unnamed;

final class NavigationPopBackStack extends NavigationEventBase {
    static final NavigationPopBackStack INSTANCE = new NavigationPopBackStack();

    @Override
    public final AbilityAction getAction() {
        return AbilityAction.POP_BACK_STACK;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationPopBackStack() {
    }

    @Override
    public final boolean equals(Object paramObject) {
        return (paramObject == this);
    }

    @Override
    public final String toString() {
        return "Navigation{popBackStack}";
    }
}
