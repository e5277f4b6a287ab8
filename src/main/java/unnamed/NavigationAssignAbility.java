/*
 * Fixed AbilityAssignState value for the ASSIGN_ABILITY step that carries no payload, so the
 * getListener it inherits throws UnsupportedOperationException naming the step.
 */
package unnamed;

/**
 * A convenience class which represents the {@link AbilityAssignState} {@link AbilityAssignStep#ASSIGN_ABILITY ASSIGN_ABILITY} step.
 */
final class NavigationAssignAbility extends NavigationAssignBase {
    /**
     * Because the constructor is private this is the only instance, so equals and hashCode compare
     * by identity.
     */
    static final NavigationAssignAbility INSTANCE = new NavigationAssignAbility();

    public final AbilityAssignStep getStep() {
        return AbilityAssignStep.ASSIGN_ABILITY;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationAssignAbility() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{assignAbility}";
    }
}
