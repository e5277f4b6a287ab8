package unnamed;

/**
 * A convenience class which represents the {@link AbilityAssignState} {@link AbilityAssignStep#UNASSIGN_COMPLETE UNASSIGN_COMPLETE} step.
 */
final class NavigationUnassignComplete extends NavigationAssignBase {
    /**
     * Sole instance, enforced by the private constructor, so reference equality and
     * identityHashCode are enough for this step.
     */
    static final NavigationUnassignComplete INSTANCE = new NavigationUnassignComplete();

    public final AbilityAssignStep getStep() {
        return AbilityAssignStep.UNASSIGN_COMPLETE;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationUnassignComplete() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{unassignComplete}";
    }
}
