/*
 * Abstract base for a header binding. It holds a title, a subtitle, a close button and an action
 * button as public final fields, plus two variables that subclasses apply: a ButtonAnimationState
 * item and a click listener. HeaderVideoBinding implements both setters, and each one marks its
 * own dirty bit.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

public abstract class HeaderBinding extends ViewDataBinding
{
    protected ButtonAnimationState item;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public final JQTextView titleText;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public final TextView subtitleText;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public final ImageButton closeButton;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public final JQButton actionButton;
    protected View.OnClickListener clickListener;

    protected HeaderBinding(View root, JQTextView titleText, TextView subtitleText, ImageButton closeButton, JQButton actionButton)
    {
        // One observable slot is reserved; HeaderVideoBinding uses slot 0 for the item's topOffset
        // field.
        super(root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }

    public abstract void setItem(ButtonAnimationState item);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
