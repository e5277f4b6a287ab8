/*
 * Stateless BACK variant of ScreenState3, held as the single INSTANCE. The private constructor
 * keeps it unique, so identity equality holds, and every NavigationStateBase accessor throws for
 * it.
 */
package unnamed;

final class NavigationStateBack extends NavigationStateBase {
    static final NavigationStateBack INSTANCE = new NavigationStateBack();

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.BACK;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationStateBack() {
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
