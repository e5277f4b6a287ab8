/*
 * Carries ErrorDialogParams as the SHOW_PERMISSION_ERROR_DIALOG variant of ScreenState3, exposed
 * through getErrorDialogParams. Every other accessor inherited from NavigationStateBase throws.
 * Equality and hash follow the params, so a non-null argument is required.
 */
package unnamed;

final class NavigationStateShowPermissionErrorDialog extends NavigationStateBase {
    private final ErrorDialogParams showPermissionErrorDialog;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.SHOW_PERMISSION_ERROR_DIALOG;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // The type comparison short-circuits, so getErrorDialogParams is never called on a
            // variant that would throw. A matching type with different params yields false.
            if (NavigationAction3.SHOW_PERMISSION_ERROR_DIALOG == screenState3.getType() && this.showPermissionErrorDialog.equals(screenState3.getErrorDialogParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.showPermissionErrorDialog.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.showPermissionErrorDialog);
        // The capacity 38 is the 37 characters of "Navigation{showPermissionErrorDialog=" plus the
        // closing brace. String.valueOf prints null params as "null".
        return (new StringBuilder(38 + String.valueOf(str).length())).append("Navigation{showPermissionErrorDialog=").append(str).append("}").toString();
    }

    public NavigationStateShowPermissionErrorDialog(ErrorDialogParams errorDialogParams) {
        this.showPermissionErrorDialog = errorDialogParams;
    }

    @Override
    public final ErrorDialogParams getErrorDialogParams() {
        return this.showPermissionErrorDialog;
    }
}
