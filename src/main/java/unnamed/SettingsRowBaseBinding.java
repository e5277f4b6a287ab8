/*
 * Abstract base binding for a settings layout that holds four contained bindings (settingRow,
 * toggleRow, assignButton, noteRow) alongside nine plain views, among them two JQSwitchButton
 * switches and three ImageViews; binding a RideShareViewModel is left to subclasses through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public abstract class SettingsRowBaseBinding extends ViewDataBinding {
    public final IconTextRowBinding settingRow;
    public final JQSwitchButton primarySwitch;
    public final JQSwitchButton secondarySwitch;
    public final SimpleTextBinding toggleRow;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final DialogButtonsBinding assignButton;
    public final LinearLayout detailsContainer;
    public final TextView titleText;
    public final RelativeLayout rootLayout;
    public final CollapsingHeaderBinding noteRow;
    public final TextView subtitleText;

    /**
     * Held for subclasses, which implement setViewModel and decide how the model reaches the
     * views.
     */
    protected RideShareViewModel viewModel;

    /**
     * Arguments are stored as given; nothing here checks them for null, and a null contained
     * binding is passed to setContainedBinding unchanged.
     */
    protected SettingsRowBaseBinding(View view, IconTextRowBinding settingRow,
                                     JQSwitchButton primarySwitch,
                                     JQSwitchButton secondarySwitch,
                                     SimpleTextBinding toggleRow,
                                     ImageView primaryIcon, ImageView secondaryIcon, ImageView tertiaryIcon,
                                     DialogButtonsBinding assignButton, LinearLayout detailsContainer,
                                     TextView titleText, RelativeLayout rootLayout,
                                     CollapsingHeaderBinding noteRow, TextView subtitleText) {
        super(view, 27);

        this.settingRow = settingRow;
        // Each contained binding is registered with setContainedBinding right after its field is
        // set; plain views are only stored.
        setContainedBinding(this.settingRow);

        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;

        this.toggleRow = toggleRow;
        setContainedBinding(this.toggleRow);

        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.assignButton = assignButton;
        setContainedBinding(this.assignButton);

        this.detailsContainer = detailsContainer;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.noteRow = noteRow;
        setContainedBinding(this.noteRow);

        this.subtitleText = subtitleText;
    }


    public abstract void setViewModel(RideShareViewModel viewModel);
}
