/*
 * Carries a View.OnClickListener as the SHOW_CALL_AND_TEXT_PERMISSION_DIALOG variant of
 * ScreenState3, returned by getClickListener. The other accessors inherited from
 * NavigationStateBase throw. Equality and hash come from the listener, so they depend on how the
 * listener's own class defines them.
 */
package unnamed;

import android.view.View;

final class NavigationStateShowCallAndTextPermissionDialog extends NavigationStateBase {
    private final View.OnClickListener showCallAndTextPermissionDialog;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.SHOW_CALL_AND_TEXT_PERMISSION_DIALOG;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // The type test short-circuits before getClickListener is called, so other variants
            // never throw here. The listener must be non-null.
            if (NavigationAction3.SHOW_CALL_AND_TEXT_PERMISSION_DIALOG == screenState3.getType() && this.showCallAndTextPermissionDialog.equals(screenState3.getClickListener()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.showCallAndTextPermissionDialog.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.showCallAndTextPermissionDialog);
        // The capacity 44 is the 43 characters of "Navigation{showCallAndTextPermissionDialog="
        // plus "}", so the builder does not grow.
        return (new StringBuilder(44 + String.valueOf(str).length())).append("Navigation{showCallAndTextPermissionDialog=").append(str).append("}").toString();
    }

    public NavigationStateShowCallAndTextPermissionDialog(View.OnClickListener onClickListener) {
        this.showCallAndTextPermissionDialog = onClickListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.showCallAndTextPermissionDialog;
    }
}
