/*
 * Declares the shared fields of a data binding for a layout built from a checkbox item, a header,
 * a scrollable collapsing header and plain views, and leaves value binding to a subclass. The
 * constructor stores every view reference and registers the three included sub-bindings as
 * contained bindings. The subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.makeramen.RoundedImageView;

public abstract class AbilityViewBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can store the presenter whose values reach the
     * views below.
     */
    protected AlwaysTogetherPresenter viewModel;
    public final SimpleTextBinding headerView;
    public final LinearLayout itemContainer;
    public final ImageView actionIcon;
    public final RoundedImageView iconImage;
    public final CollapsingHeaderBinding scrollableHeader;
    public final TextView hintText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialButton confirmButton;
    public final SwitchDetailBinding checkboxItem;
    public final RelativeLayout contentHeader;
    public final LinearLayout footerContainer;
    public final CoordinatorLayout coordinatorRoot;
    public final RelativeLayout rootLayout;

    protected AbilityViewBinding(View view, SwitchDetailBinding checkboxItem, LinearLayout itemContainer, SimpleTextBinding headerView, TextView titleText, RoundedImageView iconImage, TextView subtitleText, RelativeLayout contentHeader, RelativeLayout rootLayout, ImageView actionIcon, MaterialButton confirmButton, CoordinatorLayout coordinatorRoot, CollapsingHeaderBinding scrollableHeader, TextView hintText, LinearLayout footerContainer) {
        super(view, 17);
        this.headerView = headerView;
        // Only headerView, checkboxItem and scrollableHeader are sub-bindings, and each is passed
        // to setContainedBinding right after assignment; the remaining arguments are plain views
        // stored as given.
        setContainedBinding(headerView);
        this.itemContainer = itemContainer;
        this.checkboxItem = checkboxItem;
        setContainedBinding(checkboxItem);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.contentHeader = contentHeader;
        this.rootLayout = rootLayout;
        this.actionIcon = actionIcon;
        this.confirmButton = confirmButton;
        this.coordinatorRoot = coordinatorRoot;
        this.scrollableHeader = scrollableHeader;
        setContainedBinding(scrollableHeader);
        this.hintText = hintText;
        this.footerContainer = footerContainer;
    }

    /**
     * Left to the subclass, which decides how the presenter's values are pushed into these views.
     */
    public abstract void setViewModel(AlwaysTogetherPresenter viewModel);
}
