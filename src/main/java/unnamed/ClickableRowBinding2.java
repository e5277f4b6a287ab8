/*
 * Base for a row binding that exposes an icon view and a label view, and holds a click handler
 * that subclasses store and apply.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ClickableRowBinding2 extends ViewDataBinding {

    public final ImageView mIcon;
    public final TextView mLabel;
    /**
     * Null until a subclass's setClickHandler assigns it.
     */
    protected View.OnClickListener mClickHandler;

    protected ClickableRowBinding2(View view, ImageView icon, TextView label) {
        super(view, 0);
        this.mIcon = icon;
        this.mLabel = label;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
