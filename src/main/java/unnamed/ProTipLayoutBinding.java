package unnamed;

import android.view.View;

/**
 * The binding of the included pro tip layout, under the name the ability config bindings hold it
 * by: its title, subtitle and content description.
 */
public abstract class ProTipLayoutBinding extends ViewDataBinding {

    protected ProTipLayoutBinding(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setContentDescription(String contentDescription);
}
