/*
 * Base for a dialog binding that holds two buttons, a message view and a DialogViewModel2. It
 * reserves five observable slots for the subclass.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

public abstract class DialogBindingBase extends ViewDataBinding {
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final TextView messageText;

    protected DialogViewModel2 viewModel;

    protected DialogBindingBase(final View view, final AppCompatButton positiveButton, final AppCompatButton negativeButton, final TextView messageText) {
        super(view, 5);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }
}
