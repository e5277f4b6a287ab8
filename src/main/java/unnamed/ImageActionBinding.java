/*
 * Abstract base for a layout with a close button, a container and a nested ProgressTintBinding,
 * which it hands to setContainedBinding. Subclasses implement setClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public abstract class ImageActionBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected ImageActionBinding(View root, ImageButton closeButton, ProgressTintBinding source, LinearLayout container) {
        super(root, 1);
        this.closeButton = closeButton;
        this.source = source;
        // The nested binding is registered in the base constructor, before any subclass
        // constructor code runs.
        setContainedBinding(this.source);
        this.container = container;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public final ImageButton closeButton;

    public final ProgressTintBinding source;

    public final LinearLayout container;

}
