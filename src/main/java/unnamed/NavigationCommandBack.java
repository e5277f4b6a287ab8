/*
 * Stateless BACK variant of PermissionFlowAction, kept as the single INSTANCE. Identity equality
 * is correct because the private constructor allows no second instance. Its text matches the other
 * back singletons, yet they never compare equal.
 */
package unnamed;

final class NavigationCommandBack extends NavigationCommandBase {
    static final NavigationCommandBack INSTANCE = new NavigationCommandBack();

    @Override
    public final AbilityAssignAction getAction() {
        return AbilityAssignAction.BACK;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationCommandBack() {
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
