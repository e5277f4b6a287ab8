/*
 * Carries AssignAndPopBackParams as the ASSIGN_AND_POP_BACK variant of PermissionFlowAction, read
 * through getAssignAndPopBackParams. Every other accessor inherited from NavigationCommandBase
 * throws. equals and hashCode dereference the params, so a non-null argument is required.
 */
package unnamed;

final class NavigationCommandAssignAndPopBack extends NavigationCommandBase {
    private final AssignAndPopBackParams assignAndPopBack;

    @Override
    public final AbilityAssignAction getAction() {
        return AbilityAssignAction.ASSIGN_AND_POP_BACK;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof PermissionFlowAction) {
            PermissionFlowAction permissionFlowAction = (PermissionFlowAction) paramObject;
            // The action test short-circuits, so getAssignAndPopBackParams is only asked of an
            // object of the same variant, where it returns instead of throwing.
            if (AbilityAssignAction.ASSIGN_AND_POP_BACK == permissionFlowAction.getAction() && this.assignAndPopBack.equals(permissionFlowAction.getAssignAndPopBackParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assignAndPopBack.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.assignAndPopBack);
        // The capacity 29 is the 28 characters of "Navigation{assignAndPopBack=" plus the closing
        // brace, which matches the final length when the params' text is appended.
        return (new StringBuilder(29 + String.valueOf(str).length())).append("Navigation{assignAndPopBack=").append(str).append("}").toString();
    }

    public NavigationCommandAssignAndPopBack(AssignAndPopBackParams assignAndPopBackParams) {
        this.assignAndPopBack = assignAndPopBackParams;
    }

    @Override
    public final AssignAndPopBackParams getAssignAndPopBackParams() {
        return this.assignAndPopBack;
    }
}
