package unnamed;

import android.view.View;

/**
 * The binding of the included assign button, under the name the ability config bindings hold it
 * by: its click listener, content description and whether its buttons show.
 */
public abstract class ConfigAssignButtonBinding extends ViewDataBinding {

    protected ConfigAssignButtonBinding(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setContentDescription(String contentDescription);

    public abstract void setShowButtons(Boolean showButtons);
}
