/*
 * Abstract binding for a text info row that exposes its root LinearLayout and holds a title,
 * subtitle and content description, each with its own abstract setter. It passes 0 to its base
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class TextInfoBindingBase extends ProTipLayoutBinding {

    public final LinearLayout rootLayout;
    protected String title;

    protected String subtitle;

    protected String contentDescription;

    protected TextInfoBindingBase(View root_, LinearLayout rootLayout) {
        super(root_, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setContentDescription(String contentDescription);
}
