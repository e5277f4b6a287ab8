/*
 * Carries ShowAllowAccessDialogParams as the SHOW_ALLOW_ACCESS_DIALOG variant of
 * PermissionFlowAction, read via getShowAllowAccessDialogParams. Every other accessor inherited
 * from NavigationCommandBase throws. equals and hashCode dereference the params, so a non-null
 * argument is required.
 */
package unnamed;

final class NavigationCommandShowAllowAccessDialog extends NavigationCommandBase {
    private final ShowAllowAccessDialogParams showAllowAccessDialog;

    @Override
    public final AbilityAssignAction getAction() {
        return AbilityAssignAction.SHOW_ALLOW_ACCESS_DIALOG;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof PermissionFlowAction) {
            PermissionFlowAction permissionFlowAction = (PermissionFlowAction) paramObject;
            // The action check runs before the accessor, so getShowAllowAccessDialogParams is only
            // called where it is overridden. Same params under a different action compare unequal.
            if (AbilityAssignAction.SHOW_ALLOW_ACCESS_DIALOG == permissionFlowAction.getAction() && this.showAllowAccessDialog.equals(permissionFlowAction.getShowAllowAccessDialogParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.showAllowAccessDialog.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.showAllowAccessDialog);
        // The capacity 34 is the 33 characters of "Navigation{showAllowAccessDialog=" plus the
        // closing brace, so the builder does not grow.
        return (new StringBuilder(34 + String.valueOf(str).length())).append("Navigation{showAllowAccessDialog=").append(str).append("}").toString();
    }

    public NavigationCommandShowAllowAccessDialog(ShowAllowAccessDialogParams showAllowAccessDialogParams) {
        this.showAllowAccessDialog = showAllowAccessDialogParams;
    }

    @Override
    public final ShowAllowAccessDialogParams getShowAllowAccessDialogParams() {
        return this.showAllowAccessDialog;
    }
}
