/*
 * Abstract binding that keeps references to a row's views (two image buttons, an icon, a layout,
 * two text views and a divider) along with a protected AnimationHelper state. Subclasses receive
 * the views already resolved through the constructor. They must implement setState to store a new
 * state and refresh the views from it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActionRowBinding2 extends ViewDataBinding {

    protected AnimationHelper state;
    public final ImageButton editButton;
    public final ImageView iconView;
    public final ImageButton deleteButton;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;

    protected ActionRowBinding2(View root, ImageButton editButton, ImageView iconView, ImageButton deleteButton, RelativeLayout rootLayout, TextView titleView, TextView subtitleView, View divider) {
        super(root, 3);
        this.editButton = editButton;
        this.iconView = iconView;
        this.deleteButton = deleteButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public abstract void setState(AnimationHelper state);
}
