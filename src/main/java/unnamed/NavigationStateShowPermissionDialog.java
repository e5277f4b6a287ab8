/*
 * Carries DialogParams as the SHOW_PERMISSION_DIALOG variant of ScreenState3, returned by
 * getDialogParams. The other accessors from NavigationStateBase throw. equals and hashCode
 * dereference the params, so the constructor needs a non-null value.
 */
package unnamed;

final class NavigationStateShowPermissionDialog extends NavigationStateBase {
    private final DialogParams showPermissionDialog;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.SHOW_PERMISSION_DIALOG;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // Comparing the type first ensures getDialogParams is only called on a screen state
            // that overrides it. Equal params under another type compare unequal.
            if (NavigationAction3.SHOW_PERMISSION_DIALOG == screenState3.getType() && this.showPermissionDialog.equals(screenState3.getDialogParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.showPermissionDialog.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.showPermissionDialog);
        // The capacity 33 is the length of "Navigation{showPermissionDialog=" plus "}".
        return (new StringBuilder(33 + String.valueOf(str).length())).append("Navigation{showPermissionDialog=").append(str).append("}").toString();
    }

    public NavigationStateShowPermissionDialog(DialogParams dialogParams) {
        this.showPermissionDialog = dialogParams;
    }

    @Override
    public final DialogParams getDialogParams() {
        return this.showPermissionDialog;
    }
}
