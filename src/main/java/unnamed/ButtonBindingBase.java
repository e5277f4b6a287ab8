/*
 * Abstract binding base that holds a decline image button, a container and an included progress
 * binding, with the click listener supplied later by a subclass's setClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final ImageButton mDeclineButton;
    public final ProgressTintBinding mProgressBinding;
    public final LinearLayout mContainer;
    protected View.OnClickListener mClickListener;

    protected ButtonBindingBase(View view,
                                ImageButton declineButton,
                                ProgressTintBinding progressBinding,
                                LinearLayout container) {
        super(view, 1);
        this.mDeclineButton = declineButton;
        this.mProgressBinding = progressBinding;
        // Registered as a contained binding; ProgressButtonBinding then drives its rebinds and
        // pending checks itself.
        setContainedBinding(this.mProgressBinding);
        this.mContainer = container;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
