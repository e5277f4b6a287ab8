/*
 * Singleton AssignEvent2 variant for PREVIOUS with no payload. Its private constructor makes
 * INSTANCE unique, so identity equality and hashing are enough.
 */
package unnamed;

final class NavigationPrevious3 extends AbstractNavigation5 {

    static final NavigationPrevious3 INSTANCE = new NavigationPrevious3();

    @Override
    public final AssignAction3 getAction() {
        return AssignAction3.PREVIOUS;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationPrevious3() {
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final String toString() {
        return "Navigation{previous}";
    }
}
