/*
 * Pairs the positive-button click listener with the confirmation dialog view model for the
 * allow-access dialog, with value equality over both fields.
 */
package unnamed;

import android.view.View;

public final class ShowAllowAccessDialogParams {
    public View.OnClickListener positiveOnClickListener;
    public DialogViewModel2 confirmationDialogViewModel;

    public ShowAllowAccessDialogParams() {
    }

    /**
     * Unlike the other params constructors, this one does not check for nulls.
     */
    public ShowAllowAccessDialogParams(View.OnClickListener positiveOnClickListener,
                                       DialogViewModel2 confirmationDialogViewModel) {
        this.positiveOnClickListener = positiveOnClickListener;
        this.confirmationDialogViewModel = confirmationDialogViewModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShowAllowAccessDialogParams) {
            ShowAllowAccessDialogParams other = (ShowAllowAccessDialogParams) o;
            // Listeners are compared with their own equals. AllowAccessClickListener keeps Object
            // equality, so params built with two separate instances of it compare unequal.
            return positiveOnClickListener.equals(other.positiveOnClickListener)
                    && confirmationDialogViewModel.equals(other.confirmationDialogViewModel);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 1000003, XORs in the listener hash, multiplies by 1000003, then XORs in the
        // dialog hash.
        int h = 1000003;
        h ^= positiveOnClickListener.hashCode();
        h *= 1000003;
        h ^= confirmationDialogViewModel.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ShowAllowAccessDialogParams{positiveOnClickListener=" + positiveOnClickListener
                + ", confirmationDialogViewModel=" + confirmationDialogViewModel + "}";
    }
}
