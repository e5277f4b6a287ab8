/*
 * Abstract base for a layout with a single JQButton. The constructor stores the button and
 * reserves no observable slots, and subclasses implement setClickListener.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.ui.view.customviews.JQButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected SingleButtonBinding(View root, JQButton actionButton) {
        super(root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public final JQButton actionButton;

}
