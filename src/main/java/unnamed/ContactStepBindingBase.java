/*
 * Holds the view references and view-model field for the contact-step binding. It registers the
 * included progress binding as a child, so the base binding tracks it together with this one.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

public abstract class ContactStepBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final ProgressLabelBinding progressIncluded;
    public final TextView messageText;

    protected ContactStepState viewModel;

    protected ContactStepBindingBase(final View view, final TextView titleText, final AppCompatButton positiveButton, final AppCompatButton negativeButton, final ProgressLabelBinding progressIncluded, final TextView messageText) {
        // 9 is the number of observable slots, 0 to 8, that the subclass registers with
        // updateRegistration.
        super(view, 9);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.progressIncluded = progressIncluded;
        // Links progressIncluded to this parent binding.
        setContainedBinding(this.progressIncluded);
        this.messageText = messageText;
    }

    public abstract void setViewModel(ContactStepState viewModel);
}
