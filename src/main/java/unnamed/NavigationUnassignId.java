/*
 * UNASSIGN variant of AbilityScreenState holding the target ability ID, returned from
 * getAbilityId.
 */
package unnamed;

final class NavigationUnassignId extends AbstractAssignNavigation {

    private final String unassignTarget;

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.UNASSIGN;
    }

    /**
     * Matches any AbilityScreenState whose action is UNASSIGN and whose getAbilityId equals this
     * target. The action check comes first, so the throwing getAbilityId of other variants is not
     * reached.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AbilityScreenState) {
            AbilityScreenState other = (AbilityScreenState) object;
            return (AbilityAction2.UNASSIGN == other.getAction()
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

    public NavigationUnassignId(String unassignTarget) {
        this.unassignTarget = unassignTarget;
    }

    @Override
    public final String getAbilityId() {
        return unassignTarget;
    }
}
