/*
 * Stateless BACK variant of AbilityNavigation2, held as the single INSTANCE. The private
 * constructor stops other copies from being made, so equality and hashing go by identity.
 */
package unnamed;

public final class NavigationBack extends NavigationEventBase {
    public static final NavigationBack INSTANCE = new NavigationBack();

    @Override
    public final AbilityAction getAction() {
        return AbilityAction.BACK;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationBack() {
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
