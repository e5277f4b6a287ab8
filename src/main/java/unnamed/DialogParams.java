/*
 * Pairs a DialogViewModel2 with its click listener; both are compared and hashed by value.
 */
package unnamed;

import android.view.View;

public final class DialogParams {

    public DialogViewModel2 viewModel;

    public View.OnClickListener clickListener;

    /**
     * Leaves both fields null. equals and hashCode dereference both, so set them first.
     */
    public DialogParams() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DialogParams) {
            DialogParams other = (DialogParams) object;
            // Both of this instance's fields are required. If the other's fields are null, the
            // equals calls return false.
            if (viewModel.equals(other.viewModel) && clickListener.equals(other.clickListener)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((viewModel.hashCode() ^ 1000003) * 1000003) ^ clickListener.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(viewModel);
        String listenerText = String.valueOf(clickListener);
        // Capacity 46 covers the labels "DialogParams{dialogViewModel=" (29) and ",
        // clickListener=" (16) plus the closing brace.
        return new StringBuilder(valueOf.length() + 46 + listenerText.length()).append("DialogParams{dialogViewModel=").append(valueOf).append(", clickListener=").append(listenerText).append("}").toString();
    }

    public DialogParams(DialogViewModel2 viewModel, View.OnClickListener clickListener) {
        this.viewModel = viewModel;
        this.clickListener = clickListener;
    }
}
