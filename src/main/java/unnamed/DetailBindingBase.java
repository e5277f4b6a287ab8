package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.customviews.JQCircularImageView;
import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/**
 * Holds the views of a detail layout for subclasses that take a ItemViewModel. Every
 * view reference is final and assigned once in the constructor.
 */
public abstract class DetailBindingBase extends ca {

    public final LinearLayout container;
    public final TextView titleView;
    public final JQSwitchButton toggleSwitch;
    public final RelativeLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final JQCircularImageView avatarImage;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final RelativeLayout footerLayout;
    public final ImageView badgeImage;
    public final DialogButtonsBinding progressController;
    public final RelativeLayout overlayLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingHeaderBinding statusController;
    public final JQCircularImageView thumbnailImage;
    protected DetailBindingBase(View view, LinearLayout container, TextView titleView, JQSwitchButton toggleSwitch, RelativeLayout headerLayout, LinearLayout detailsLayout, JQCircularImageView avatarImage, ImageView iconImage, MaterialButton actionButton, RelativeLayout footerLayout, ImageView badgeImage, DialogButtonsBinding progressController, RelativeLayout overlayLayout, CoordinatorLayout coordinatorLayout, CollapsingHeaderBinding statusController, JQCircularImageView thumbnailImage) {
        super(view, 20);
        this.container = container;
        this.titleView = titleView;
        this.toggleSwitch = toggleSwitch;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.badgeImage = badgeImage;
        this.progressController = progressController;
        // Unlike the plain views, the two nested bindings are each passed to q as soon as they are
        // stored.
        q(this.progressController);
        this.overlayLayout = overlayLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.statusController = statusController;
        q(this.statusController);
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * This class never assigns it; only subclasses can set it.
     */
    protected ItemViewModel mViewModel;

    public abstract void setViewModel(ItemViewModel vm);
}
