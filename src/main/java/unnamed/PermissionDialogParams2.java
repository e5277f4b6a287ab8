/*
 * Pairs a dialog view model with the click listener for the dialog's positive button. Equality and
 * hashing cover both fields, and the empty constructor leaves both null, so they must be assigned
 * before equals or hashCode is called.
 */
package unnamed;

import android.view.View;

public final class PermissionDialogParams2 {
    /**
     * View model for the Permission Alert Dialog
     */
    public DialogViewModel2 alertDialogViewModel;

    /**
     * Variable to hold the Click Listener
     */
    public View.OnClickListener positiveListener;

    public PermissionDialogParams2() {}

    public PermissionDialogParams2(DialogViewModel2 alertDialogViewModel, View.OnClickListener positiveListener) {
        this.alertDialogViewModel = alertDialogViewModel;
        this.positiveListener = positiveListener;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PermissionDialogParams2) {
            PermissionDialogParams2 that = (PermissionDialogParams2) o;
            // Listener equality is whatever equals the listener's class defines, which is
            // reference identity unless it overrides Object.equals.
            return alertDialogViewModel.equals(that.alertDialogViewModel)
                    && positiveListener.equals(that.positiveListener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Mixes the two hashes in order, giving (1000003 ^ model hash) * 1000003 ^ listener hash.
        h ^= alertDialogViewModel.hashCode();
        h *= 1000003;
        h ^= positiveListener.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PermissionDialogParams{alertDialogViewModel=" + alertDialogViewModel
                + ", positiveListener=" + positiveListener
                + "}";
    }
}
