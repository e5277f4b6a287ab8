/*
 * Bundles what a permission-rationale dialog needs: the permission names, an intent and the dialog
 * view model, with value equality over all three. RemoteCameraConfigViewModel passes the
 * app-settings intent.
 */
package unnamed;

import android.content.Intent;

public final class PermissionDialogParams {
    public ImmutableList permissions;
    public Intent intent;
    public DialogViewModel2 confirmationDialogViewModel;

    /**
     * Rejects a null permissions list or intent with a NullPointerException naming the field; the
     * dialog view model is not checked.
     */
    public PermissionDialogParams(ImmutableList<String> permissions, Intent intent,
                                  DialogViewModel2 confirmationDialogViewModel) {
        if (permissions == null) {
            throw new NullPointerException("Null permissions");
        }
        this.permissions = permissions;
        if (intent == null) {
            throw new NullPointerException("Null intent");
        }
        this.intent = intent;
        this.confirmationDialogViewModel = confirmationDialogViewModel;
    }

    /**
     * Leaves every field null.
     */
    public PermissionDialogParams() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PermissionDialogParams) {
            PermissionDialogParams other = (PermissionDialogParams) o;
            // Compares all three fields with equals, so params built from equal values are equal
            // and hash alike.
            return permissions.equals(other.permissions)
                    && intent.equals(other.intent)
                    && confirmationDialogViewModel.equals(other.confirmationDialogViewModel);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same mixing as the other params classes: seed 1000003, XOR in each field's
        // hash, and multiply by 1000003 between fields.
        int h = 1000003;
        h ^= permissions.hashCode();
        h *= 1000003;
        h ^= intent.hashCode();
        h *= 1000003;
        h ^= confirmationDialogViewModel.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PermissionDialogParams{permissions=" + permissions
                + ", intent=" + intent
                + ", confirmationDialogViewModel=" + confirmationDialogViewModel + "}";
    }
}
