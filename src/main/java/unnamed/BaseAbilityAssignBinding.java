/*
 * Keeps the views of an ability assignment screen, handed in by a subclass, as final fields,
 * together with the view model they show. A subclass implements setViewModel to carry that model
 * into the views. Four fields are bindings of included layouts rather than plain views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/**
 * Base of the ride-share ability binding: its switches, images, buttons, included header, details and assign button, and the view model they show.
 */
public abstract class BaseAbilityAssignBinding extends ViewDataBinding {
    public final IconTextRowBinding assignDetails;
    public final JQSwitchButton primarySwitch;
    public final JQSwitchButton secondarySwitch;
    public final AbilityHeaderViewBinding abilityHeader;
    public final ImageView iconImage;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final DialogButtonsBinding assignButton;
    public final LinearLayout contentLayout;
    public final TextView lyftButton;
    public final RelativeLayout rootLayout;
    public final CollapsingHeaderBinding scrollableHeader;
    public final TextView uberButton;
    protected RideShareViewModel viewModel;

    protected BaseAbilityAssignBinding(View root, IconTextRowBinding assignDetails, JQSwitchButton primarySwitch, JQSwitchButton secondarySwitch, AbilityHeaderViewBinding abilityHeader, ImageView iconImage, ImageView primaryImage, ImageView secondaryImage, DialogButtonsBinding assignButton, LinearLayout contentLayout, TextView lyftButton, RelativeLayout rootLayout, CollapsingHeaderBinding scrollableHeader, TextView uberButton) {
        // 0 is the local field count handed to the base binding; this class declares no observable
        // fields of its own.
        super(root, 0);
        this.assignDetails = assignDetails;
        // Each of the four included-layout bindings is passed to setContainedBinding right after
        // it is stored; plain views such as the switches, images and texts are only stored.
        setContainedBinding(this.assignDetails);
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.abilityHeader = abilityHeader;
        setContainedBinding(this.abilityHeader);
        this.iconImage = iconImage;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.assignButton = assignButton;
        setContainedBinding(this.assignButton);
        this.contentLayout = contentLayout;
        this.lyftButton = lyftButton;
        this.rootLayout = rootLayout;
        this.scrollableHeader = scrollableHeader;
        setContainedBinding(this.scrollableHeader);
        this.uberButton = uberButton;
    }

    /**
     * Left to subclasses; the protected viewModel field is where they can keep the model.
     */
    public abstract void setViewModel(RideShareViewModel viewModel);
}
