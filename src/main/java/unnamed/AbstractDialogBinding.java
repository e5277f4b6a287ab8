/*
 * Base for dialog bindings that holds a title, a message, two buttons and one included layout, and
 * leaves setViewModel to subclasses. It passes five observable slots to its superclass;
 * FullPageDialogBinding uses ids 0, 1, 2 and 4 for view-model fields and id 3 for the included
 * layout.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final FrameTextBinding includedLayout;
    /**
     * Protected so subclasses can read it in executeBindings; it stays null until setViewModel
     * assigns it.
     */
    protected DialogViewModel2 viewModel;

    protected AbstractDialogBinding(View _root, TextView titleText, AppCompatButton positiveButton,
                                          AppCompatButton negativeButton, FrameTextBinding includedLayout, TextView messageText) {
        super(_root, 5);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.includedLayout = includedLayout;
        setContainedBinding(includedLayout);
        this.messageText = messageText;
    }
    public abstract void setViewModel(DialogViewModel2 viewModel);
}
