/*
 * Holds the views of one layout, each handed in once by a subclass's constructor and kept final.
 * The two abstract setters are where a subclass takes the click listener and the
 * AssignmentStateHolder. The protected fields keep the values last given to them.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the garment details binding: its bar, header, buttons and texts, the click listener and the assignment state they show.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final TextView buttonText;
    public final AppBarLayout appBarLayout;
    public final ImageView backButton;
    public final ImageView menuButton;
    public final TextView contentContainer;
    public final RelativeLayout closeButton;
    public final LinearLayout statusBar;
    public final TextView titleText;
    public final AppCompatImageView headerIcon;
    public final TextView descriptionText;
    public final RelativeLayout ripple;
    public final TextView shareButton;
    public final TextView captionText;
    public final TextView hintText;
    public final RelativeLayout sortButton;
    /**
     * Null until setClickListener stores one.
     */
    protected View.OnClickListener clickListener;
    /**
     * Null until setViewModel stores one.
     */
    protected AssignmentStateHolder viewModel;

    protected ToolbarBindingBase(View root, TextView buttonText, AppBarLayout appBarLayout, ImageView backButton, ImageView menuButton, TextView contentContainer, RelativeLayout closeButton, LinearLayout statusBar, TextView titleText, AppCompatImageView headerIcon, TextView descriptionText, RelativeLayout ripple, TextView shareButton, TextView captionText, TextView hintText, RelativeLayout sortButton) {
        super(root, 0);
        // Each view is stored exactly as passed, with no null check.
        this.buttonText = buttonText;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.contentContainer = contentContainer;
        this.closeButton = closeButton;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.headerIcon = headerIcon;
        this.descriptionText = descriptionText;
        this.ripple = ripple;
        this.shareButton = shareButton;
        this.captionText = captionText;
        this.hintText = hintText;
        this.sortButton = sortButton;
    }

    /**
     * Subclasses store the listener in clickListener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Subclasses store the holder in viewModel.
     */
    public abstract void setViewModel(AssignmentStateHolder viewModel);
}
