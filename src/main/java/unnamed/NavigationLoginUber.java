package unnamed;

/**
 * A convenience class that represents the {@link DialogRequest} {@link DialogAction2#LOGIN_UBER LOGIN_UBER} navigation.
 */
// package class
final class NavigationLoginUber extends NavigationSettingsBase {
    /**
     * The only instance. The private constructor prevents others, so equals and hashCode compare
     * by identity.
     */
    static final NavigationLoginUber INSTANCE = new NavigationLoginUber();

    public final DialogAction2 getAction() {
        return DialogAction2.LOGIN_UBER;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationLoginUber() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{loginUber}";
    }
}
