/*
 * Fixed AbilityAssignState value for the BACK step with no payload, so the getListener it inherits
 * throws UnsupportedOperationException.
 */
package unnamed;

/**
 * A convenience class that represents the {@link AbilityAssignState} {@link AbilityAssignStep#BACK BACK} step.
 */
public final class NavigationAssignBack extends NavigationAssignBase {
    /**
     * This is the only instance because the constructor is private, so equals and hashCode work by
     * reference identity.
     */
    public static final NavigationAssignBack INSTANCE = new NavigationAssignBack();

    public final AbilityAssignStep getStep() {
        return AbilityAssignStep.BACK;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationAssignBack() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{back}";
    }
}
