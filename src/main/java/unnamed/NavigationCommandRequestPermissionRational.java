/*
 * Carries PermissionDialogParams as the REQUEST_PERMISSION_RATIONAL variant of
 * PermissionFlowAction, returned by getPermissionDialogParams. The other accessors from
 * NavigationCommandBase throw. equals and hashCode follow the params, so the constructor needs a
 * non-null value.
 */
package unnamed;

final class NavigationCommandRequestPermissionRational extends NavigationCommandBase {
    private final PermissionDialogParams requestPermissionRational;

    @Override
    public final AbilityAssignAction getAction() {
        return AbilityAssignAction.REQUEST_PERMISSION_RATIONAL;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof PermissionFlowAction) {
            PermissionFlowAction permissionFlowAction = (PermissionFlowAction) paramObject;
            // Comparing the action first keeps getPermissionDialogParams from being called on a
            // variant that does not override it and would throw. Equal params under another action
            // still compare unequal.
            if (AbilityAssignAction.REQUEST_PERMISSION_RATIONAL == permissionFlowAction.getAction() && this.requestPermissionRational.equals(permissionFlowAction.getPermissionDialogParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.requestPermissionRational.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.requestPermissionRational);
        // The capacity 38 is the 37 characters of "Navigation{requestPermissionRational=" plus
        // "}". String.valueOf renders null params as "null".
        return (new StringBuilder(38 + String.valueOf(str).length())).append("Navigation{requestPermissionRational=").append(str).append("}").toString();
    }

    public NavigationCommandRequestPermissionRational(PermissionDialogParams permissionDialogParams) {
        this.requestPermissionRational = permissionDialogParams;
    }

    @Override
    public final PermissionDialogParams getPermissionDialogParams() {
        return this.requestPermissionRational;
    }
}
