/*
 * Carries AssignParams6 as the ASSIGN variant of PermissionFlowAction, returned by
 * getAssignParams. The remaining accessors inherited from NavigationCommandBase throw. equals and
 * hashCode dereference the params, so the constructor needs a non-null argument.
 */
package unnamed;

final class NavigationCommandAssign extends NavigationCommandBase {
    private final AssignParams6 assign;

    @Override
    public final AbilityAssignAction getAction() {
        return AbilityAssignAction.ASSIGN;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof PermissionFlowAction) {
            PermissionFlowAction permissionFlowAction = (PermissionFlowAction) paramObject;
            // getAssignParams is only reached after the action matches ASSIGN, so other variants
            // never throw here.
            if (AbilityAssignAction.ASSIGN == permissionFlowAction.getAction() && this.assign.equals(permissionFlowAction.getAssignParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assign.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.assign);
        // The capacity 19 is the length of "Navigation{assign=" plus "}".
        return (new StringBuilder(19 + String.valueOf(str).length())).append("Navigation{assign=").append(str).append("}").toString();
    }

    public NavigationCommandAssign(AssignParams6 assignParams6) {
        this.assign = assignParams6;
    }

    @Override
    public final AssignParams6 getAssignParams() {
        return this.assign;
    }
}
