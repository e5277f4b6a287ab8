/*
 * Singleton BACK variant with no payload. The private constructor leaves INSTANCE as the only
 * instance, so identity equality and identityHashCode are enough.
 */
package unnamed;

final class NavigationBack3 extends AbstractAssignNavigation {

    static final NavigationBack3 INSTANCE = new NavigationBack3();

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.BACK;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationBack3() {
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final String toString() {
        return "Navigation{back}";
    }
}
