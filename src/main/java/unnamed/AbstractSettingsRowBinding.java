/*
 * Holds twenty-one view and nested binding references for a settings screen whose view model is an
 * AutoReplySettingsViewModel. Binding logic is left to a subclass through the abstract
 * setViewModel().
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractSettingsRowBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;
    public final AppCompatImageView messageIcon;
    public final LinearLayout bothOption;
    public final AppCompatImageView bothIcon;
    public final AppCompatTextView bothLabel;
    public final ImageView firstTipImage;
    public final TextView firstTipText;
    public final ImageView secondTipImage;
    public final TextView secondTipText;
    public final LinearLayout callsOption;
    public final LinearLayout messageEntry;
    public final DialogButtonsBinding assignButton;
    public final LinearLayout firstTip;
    public final LinearLayout secondTip;
    public final TextInfoBindingBase proTip;
    public final RelativeLayout content;
    public final CollapsingHeaderBinding header;
    public final AppCompatTextView callsLabel;
    public final LinearLayout textsOption;
    public final AppCompatImageView textsIcon;
    public final AppCompatTextView textsLabel;

    /**
     * Protected; this class never reads or writes it.
     */
    protected AutoReplySettingsViewModel mViewModel;

    /**
     * Arguments are stored by position, and most parameter names differ from the fields they fill.
     * For example, titleText becomes messageText, headerControl becomes assignButton,
     * statusControl becomes proTip, actionControl becomes header and container becomes content. A
     * subclass must therefore pass values in the declared order, not by name.
     */
    protected AbstractSettingsRowBinding(final View view, final AppCompatTextView titleText, final AppCompatImageView titleIcon, final LinearLayout contentLayout, final AppCompatImageView leadingIcon, final AppCompatTextView subtitleText, final ImageView primaryImage, final TextView primaryLabel, final ImageView secondaryImage, final TextView secondaryLabel, final LinearLayout firstRow, final LinearLayout secondRow, final DialogButtonsBinding headerControl, final LinearLayout thirdRow, final LinearLayout fourthRow, final TextInfoBindingBase statusControl, final RelativeLayout container, final CollapsingHeaderBinding actionControl, final AppCompatTextView actionText, final LinearLayout actionRow, final AppCompatImageView actionIcon, final AppCompatTextView detailText) {
        super(view, 34);
        this.messageText = titleText;
        this.messageIcon = titleIcon;
        this.bothOption = contentLayout;
        this.bothIcon = leadingIcon;
        this.bothLabel = subtitleText;
        this.firstTipImage = primaryImage;
        this.firstTipText = primaryLabel;
        this.secondTipImage = secondaryImage;
        this.secondTipText = secondaryLabel;
        this.callsOption = firstRow;
        this.messageEntry = secondRow;
        this.assignButton = headerControl;
        // Only headerControl, statusControl and actionControl are nested bindings and go through
        // setContainedBinding(). The other eighteen fields are plain views.
        this.setContainedBinding(headerControl);
        this.firstTip = thirdRow;
        this.secondTip = fourthRow;
        this.proTip = statusControl;
        this.setContainedBinding(statusControl);
        this.content = container;
        this.header = actionControl;
        this.setContainedBinding(actionControl);
        this.callsLabel = actionText;
        this.textsOption = actionRow;
        this.textsIcon = actionIcon;
        this.textsLabel = detailText;
    }

    /**
     * Abstract so callers can set the view model through this base type without naming the
     * subclass.
     */
    public abstract void setViewModel(final AutoReplySettingsViewModel viewModel);
}
