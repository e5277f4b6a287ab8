/*
 * Public SHOW_PERMISSION_ERROR_DIALOG variant carrying PermissionErrorDialogParams, returned from
 * getPermissionErrorDialogParams.
 */
package unnamed;

public final class NavigationShowPermissionErrorDialog extends AbstractAssignNavigation {

    private final PermissionErrorDialogParams permissionErrorDialog;

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.SHOW_PERMISSION_ERROR_DIALOG;
    }

    /**
     * Matches any AbilityScreenState whose action is SHOW_PERMISSION_ERROR_DIALOG and whose error
     * dialog params are equal. The action is checked first, so a variant whose getter throws is
     * never asked.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AbilityScreenState) {
            AbilityScreenState other = (AbilityScreenState) object;
            return (AbilityAction2.SHOW_PERMISSION_ERROR_DIALOG == other.getAction()
                    && permissionErrorDialog.equals(other.getPermissionErrorDialogParams()));
        }
        return false;
    }

    /**
     * Hashes only the params, matching the one field equals compares.
     */
    @Override
    public final int hashCode() {
        return permissionErrorDialog.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(permissionErrorDialog);
        // Capacity 38 is "Navigation{showPermissionErrorDialog=" (37) plus the closing brace.
        return new StringBuilder(38 + String.valueOf(valueOf).length())
                .append("Navigation{showPermissionErrorDialog=")
                .append(valueOf)
                .append("}")
                .toString();
    }

    public NavigationShowPermissionErrorDialog(PermissionErrorDialogParams permissionErrorDialog) {
        this.permissionErrorDialog = permissionErrorDialog;
    }

    @Override
    public final PermissionErrorDialogParams getPermissionErrorDialogParams() {
        return permissionErrorDialog;
    }
}
