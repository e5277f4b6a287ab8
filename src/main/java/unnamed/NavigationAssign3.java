/*
 * Assign variant of AbilityScreenState; it carries ApplyParams and returns them from
 * getApplyParams.
 */
package unnamed;

final class NavigationAssign3 extends AbstractAssignNavigation {

    private final ApplyParams assignment;

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.ASSIGN;
    }

    /**
     * Matches any AbilityScreenState whose action is ASSIGN and whose params are equal. The action
     * is tested first, so getApplyParams is never called on a variant whose getter would throw.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AbilityScreenState) {
            AbilityScreenState other = (AbilityScreenState) object;
            return (AbilityAction2.ASSIGN == other.getAction()
                    && assignment.equals(other.getApplyParams()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return assignment.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(assignment);
        // Capacity 19 is "Navigation{assign=" (18) plus the closing brace.
        return new StringBuilder(19 + String.valueOf(valueOf).length())
                .append("Navigation{assign=")
                .append(valueOf)
                .append("}")
                .toString();
    }

    public NavigationAssign3(ApplyParams assignment) {
        this.assignment = assignment;
    }

    @Override
    public final ApplyParams getApplyParams() {
        return assignment;
    }
}
