/*
 * REASSIGN variant carrying AssignParams, exposed through getConfig.
 */
package unnamed;

final class NavigationReassign extends AbstractAssignNavigation {

    private final AssignParams reassignment;

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.REASSIGN;
    }

    /**
     * Matches any AbilityScreenState whose action is REASSIGN and whose getConfig equals this one.
     * The action test runs first, so getConfig is never called on other variants, whose default
     * throws.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AbilityScreenState) {
            AbilityScreenState other = (AbilityScreenState) object;
            return (AbilityAction2.REASSIGN == other.getAction()
                    && reassignment.equals(other.getConfig()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return reassignment.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(reassignment);
        // Capacity 21 is "Navigation{reassign=" (20) plus the closing brace.
        return new StringBuilder(21 + String.valueOf(valueOf).length())
                .append("Navigation{reassign=")
                .append(valueOf)
                .append("}")
                .toString();
    }

    public NavigationReassign(AssignParams reassignment) {
        this.reassignment = reassignment;
    }

    @Override
    public final AssignParams getConfig() {
        return reassignment;
    }
}
