/*
 * Carries a trigger UUID string as the UN_ASSIGN variant of PermissionFlowAction, read back
 * through getTriggerUUID. The other accessors from NavigationCommandBase throw. Equality compares
 * the strings by content.
 */
package unnamed;

public final class NavigationCommandUnAssign extends NavigationCommandBase {
    private final String unAssign;

    @Override
    public final AbilityAssignAction getAction() {
        return AbilityAssignAction.UN_ASSIGN;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof PermissionFlowAction) {
            PermissionFlowAction permissionFlowAction = (PermissionFlowAction) paramObject;
            // The action check comes first, so getTriggerUUID is never asked of a variant that
            // would throw.
            if (AbilityAssignAction.UN_ASSIGN == permissionFlowAction.getAction() && this.unAssign.equals(permissionFlowAction.getTriggerUUID()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.unAssign.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.unAssign;
        // The capacity 21 is the length of "Navigation{unAssign=" plus "}".
        return (new StringBuilder(21 + str.length())).append("Navigation{unAssign=").append(str).append("}").toString();
    }

    /**
     * The string must be non-null, because equals, hashCode and toString all dereference it
     * directly.
     */
    public NavigationCommandUnAssign(String string) {
        this.unAssign = string;
    }

    @Override
    public final String getTriggerUUID() {
        return this.unAssign;
    }
}
