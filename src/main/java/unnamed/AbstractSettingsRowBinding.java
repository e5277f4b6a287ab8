package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding over AutoReplySettingsViewModel. Every view is a final field assigned once in the
 * constructor, and subclasses supply setViewModel().
 */
public abstract class AbstractSettingsRowBinding extends ca {
    public final AppCompatTextView titleText;
    public final AppCompatImageView titleIcon;
    public final LinearLayout contentLayout;
    public final AppCompatImageView leadingIcon;
    public final AppCompatTextView subtitleText;
    public final ImageView primaryImage;
    public final TextView primaryLabel;
    public final ImageView secondaryImage;
    public final TextView secondaryLabel;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final DialogButtonsBinding headerControl;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final TextInfoBindingBase statusControl;
    public final RelativeLayout container;
    public final CollapsingHeaderBinding actionControl;
    public final AppCompatTextView actionText;
    public final LinearLayout actionRow;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView detailText;

    protected AutoReplySettingsViewModel mViewModel;

    /**
     * Views are passed by position, and many share a type: six LinearLayouts, four
     * AppCompatTextViews and three AppCompatImageViews. Swapping two of the same type still
     * compiles but binds the wrong view.
     */
    protected AbstractSettingsRowBinding(final View view, final AppCompatTextView titleText, final AppCompatImageView titleIcon, final LinearLayout contentLayout, final AppCompatImageView leadingIcon, final AppCompatTextView subtitleText, final ImageView primaryImage, final TextView primaryLabel, final ImageView secondaryImage, final TextView secondaryLabel, final LinearLayout firstRow, final LinearLayout secondRow, final DialogButtonsBinding headerControl, final LinearLayout thirdRow, final LinearLayout fourthRow, final TextInfoBindingBase statusControl, final RelativeLayout container, final CollapsingHeaderBinding actionControl, final AppCompatTextView actionText, final LinearLayout actionRow, final AppCompatImageView actionIcon, final AppCompatTextView detailText) {
        super(view, 34);
        this.titleText = titleText;
        this.titleIcon = titleIcon;
        this.contentLayout = contentLayout;
        this.leadingIcon = leadingIcon;
        this.subtitleText = subtitleText;
        this.primaryImage = primaryImage;
        this.primaryLabel = primaryLabel;
        this.secondaryImage = secondaryImage;
        this.secondaryLabel = secondaryLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.headerControl = headerControl;
        // Only headerControl, statusControl and actionControl are nested bindings and go through
        // q(). The other eighteen fields are plain views.
        this.q(headerControl);
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.statusControl = statusControl;
        this.q(statusControl);
        this.container = container;
        this.actionControl = actionControl;
        this.q(actionControl);
        this.actionText = actionText;
        this.actionRow = actionRow;
        this.actionIcon = actionIcon;
        this.detailText = detailText;
    }

    public abstract void setViewModel(final AutoReplySettingsViewModel viewModel);
}
