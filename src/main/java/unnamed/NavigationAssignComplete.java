/*
 * Fixed AbilityAssignState value for the ASSIGN_COMPLETE step that holds no payload, so calling
 * getListener on it throws UnsupportedOperationException naming the step.
 */
package unnamed;

/**
 * A convenience class which represents the {@link AbilityAssignState} {@link AbilityAssignStep#ASSIGN_COMPLETE ASSIGN_COMPLETE} step.
 */
final class NavigationAssignComplete extends NavigationAssignBase {
    /**
     * This is the only instance under the private constructor, so identity equality covers every
     * comparison.
     */
    static final NavigationAssignComplete INSTANCE = new NavigationAssignComplete();

    public final AbilityAssignStep getStep() {
        return AbilityAssignStep.ASSIGN_COMPLETE;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationAssignComplete() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{assignComplete}";
    }
}
