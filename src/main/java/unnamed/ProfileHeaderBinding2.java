/*
 * Abstract base for a header binding holding title, subtitle and detail text views, an icon and a
 * circular avatar image view, plus an AbilityCardState model that subclasses receive through
 * setModel; the constructor only stores the views it is given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQCircularImageView;

public abstract class ProfileHeaderBinding2 extends BaseDataBinding {
    public final TextView detailView;
    public final JQCircularImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public AbilityCardState model;

    protected ProfileHeaderBinding2(View root, TextView titleView, ImageView iconView, JQCircularImageView avatarView, TextView subtitleView, TextView detailView) {
        super(root, 5);
        this.titleView = titleView;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public abstract void setModel(AbilityCardState model);
}
