/*
 * Singleton ON_CONTENT_CHANGE variant carrying no payload. The constructor is private and INSTANCE
 * is the only instance, so equality and hashing go by identity.
 */
package unnamed;

final class NavigationOnContentChange extends AbstractAssignNavigation {

    static final NavigationOnContentChange INSTANCE = new NavigationOnContentChange();

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.ON_CONTENT_CHANGE;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationOnContentChange() {
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final String toString() {
        return "Navigation{onContentChange}";
    }
}
