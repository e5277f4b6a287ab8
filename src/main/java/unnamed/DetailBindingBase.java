/*
 * Keeps fixed references to the views and two nested bindings of a contact detail layout, set once
 * through the protected constructor. It also has an ItemViewModel slot that each subclass fills
 * through its own setVp. The constructor passes the root view and a constant up to the superclass,
 * then copies each later argument into a final field.
 */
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
public abstract class DetailBindingBase extends ViewDataBinding {

    public final LinearLayout contactPickerLayout;
    public final TextView avatarInitialText;
    public final JQSwitchButton announcementSwitch;
    public final RelativeLayout contactInfoLayout;
    public final LinearLayout contactNameLayout;
    public final JQCircularImageView contactAvatar;
    public final ImageView clearContactButton;
    public final MaterialButton assignButton;
    public final RelativeLayout contactDetailsLayout;
    public final ImageView announcementToggleIcon;
    public final DialogButtonsBinding assignButtonBinding;
    public final RelativeLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingHeaderBinding headerBinding;
    public final JQCircularImageView contactImage;
    /**
     * Arguments are matched to fields by position, not by name: titleView goes into
     * avatarInitialText, progressController into assignButtonBinding and statusController into
     * headerBinding. A subclass must pass its views in exactly this order, because the types alone
     * do not catch a swap between two arguments of the same type, such as the three
     * RelativeLayouts.
     */
    protected DetailBindingBase(View view, LinearLayout container, TextView titleView, JQSwitchButton toggleSwitch, RelativeLayout headerLayout, LinearLayout detailsLayout, JQCircularImageView avatarImage, ImageView iconImage, MaterialButton actionButton, RelativeLayout footerLayout, ImageView badgeImage, DialogButtonsBinding progressController, RelativeLayout overlayLayout, CoordinatorLayout coordinatorLayout, CollapsingHeaderBinding statusController, JQCircularImageView thumbnailImage) {
        super(view, 20);
        this.contactPickerLayout = container;
        this.avatarInitialText = titleView;
        this.announcementSwitch = toggleSwitch;
        this.contactInfoLayout = headerLayout;
        this.contactNameLayout = detailsLayout;
        this.contactAvatar = avatarImage;
        this.clearContactButton = iconImage;
        this.assignButton = actionButton;
        this.contactDetailsLayout = footerLayout;
        this.announcementToggleIcon = badgeImage;
        this.assignButtonBinding = progressController;
        // Unlike the plain views, the two nested bindings are each passed to setContainedBinding as soon as they are
        // stored.
        setContainedBinding(this.assignButtonBinding);
        this.rootLayout = overlayLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerBinding = statusController;
        setContainedBinding(this.headerBinding);
        this.contactImage = thumbnailImage;
    }

    protected ItemViewModel vp;

    /**
     * Each concrete subclass supplies this setter; nothing in this base class stores the argument.
     */
    public abstract void setVp(ItemViewModel vm);
}
