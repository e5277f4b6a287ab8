/*
 * SHOW_PERMISSION_DIALOG variant carrying PermissionDialogParams2, returned from
 * getPermissionDialogParams.
 */
package unnamed;

final class NavigationShowPermissionDialog extends AbstractAssignNavigation {

    private final PermissionDialogParams2 permissionDialog;

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.SHOW_PERMISSION_DIALOG;
    }

    /**
     * Matches any AbilityScreenState whose action is SHOW_PERMISSION_DIALOG and whose dialog
     * params are equal. The action is checked first, so a variant whose getter throws is never
     * asked.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AbilityScreenState) {
            AbilityScreenState other = (AbilityScreenState) object;
            return (AbilityAction2.SHOW_PERMISSION_DIALOG == other.getAction()
                    && permissionDialog.equals(other.getPermissionDialogParams()));
        }
        return false;
    }

    /**
     * Hashes only the params, matching the one field equals compares.
     */
    @Override
    public final int hashCode() {
        return permissionDialog.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(permissionDialog);
        // Capacity 33 is "Navigation{showPermissionDialog=" (32) plus the closing brace.
        return new StringBuilder(33 + String.valueOf(valueOf).length())
                .append("Navigation{showPermissionDialog=")
                .append(valueOf)
                .append("}")
                .toString();
    }

    public NavigationShowPermissionDialog(PermissionDialogParams2 permissionDialog) {
        this.permissionDialog = permissionDialog;
    }

    @Override
    public final PermissionDialogParams2 getPermissionDialogParams() {
        return permissionDialog;
    }
}
