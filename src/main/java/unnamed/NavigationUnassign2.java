/*
 * UNASSIGN variant of AssignEvent2 holding the target ability ID, returned from getAbilityId.
 */
package unnamed;

public final class NavigationUnassign2 extends AbstractNavigation5 {

    private final String unassignTarget;

    @Override
    public final AssignAction3 getAction() {
        return AssignAction3.UNASSIGN;
    }

    /**
     * Matches any AssignEvent2 whose action is UNASSIGN and whose getAbilityId equals this target.
     * The action check comes first, so the throwing getAbilityId of other variants is not reached.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AssignEvent2) {
            AssignEvent2 other = (AssignEvent2) object;
            return (AssignAction3.UNASSIGN == other.getAction()
                    && unassignTarget.equals(other.getAbilityId()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return unassignTarget.hashCode();
    }

    @Override
    public final String toString() {
        String str = unassignTarget;
        // The target must be non-null here and in equals and hashCode. Capacity 21 is
        // "Navigation{unAssign=" (20) plus the closing brace.
        return new StringBuilder(21 + str.length())
                .append("Navigation{unAssign=")
                .append(str)
                .append("}")
                .toString();
    }

    public NavigationUnassign2(String unassignTarget) {
        this.unassignTarget = unassignTarget;
    }

    @Override
    public final String getAbilityId() {
        return unassignTarget;
    }
}
