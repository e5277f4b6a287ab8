/*
 * Abstract binding for a row of icon, title and description views, holding five variables that
 * subclasses push to the views. Each abstract setter stores one of these variables.
 * ListItemBinding5 implements them with one dirty bit per variable, and OnboardingScreenBinding
 * drives a nested instance through them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemRowBinding extends ViewDataBinding {
    // views
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView titleView;
    // variables
    protected Drawable icon;
    protected String description;
    protected String contentDescription;
    protected View.OnClickListener clickListener;
    protected String title;
    protected ItemRowBinding(View view, ImageView iconView, TextView descriptionView, TextView titleView) {
        super(view, 0);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
    // variable/listener setters
    public abstract void setIcon(Drawable icon);
    public abstract void setDescription(String description);
    public abstract void setContentDescription(String description);
    public abstract void setClickListener(View.OnClickListener handler);
    public abstract void setTitle(String title);
}
