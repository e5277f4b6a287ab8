/*
 * Base binding for the disconnected help screen: a subclass passes the root and thirteen inflated
 * views in through the constructor, and they stay fixed as public final fields for the life of the
 * binding. The one mutable piece is clickListener, which setClickListener fills in, so a caller
 * can swap the listener later without touching any view reference. Code that fills the screen
 * reads the text and layout fields directly, and button clicks reach whatever listener was set
 * last.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the disconnected help screen's binding: the views that DisconnectedHelpFragment fills and
 * the click listener that the back and reattach buttons share.
 */
public abstract class DisconnectedHelpBinding extends ViewDataBinding {
    public final ImageView contentCloseButton;
    public final LinearLayout helpLayout;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView supportText;
    public final LinearLayout ujtLayout;
    public final LinearLayout progressView;
    public final FrameLayout contentRightLayoutContainer;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView instructionsText;
    public final TextView stepsText;
    public final TextView helpLinksText;
    /**
     * Protected so that the subclass implementing setClickListener can store the listener here and
     * read it when it binds the views.
     */
    protected View.OnClickListener clickListener;

    protected DisconnectedHelpBinding(View root, ImageView contentCloseButton, LinearLayout helpLayout,
            TextView descriptionText, TextView titleText, TextView supportText, LinearLayout ujtLayout,
            LinearLayout progressView, FrameLayout contentRightLayoutContainer, TextView headerText,
            TextView footerText, TextView instructionsText, TextView stepsText, TextView helpLinksText) {
        super(root, 0);
        this.contentCloseButton = contentCloseButton;
        this.helpLayout = helpLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.supportText = supportText;
        this.ujtLayout = ujtLayout;
        this.progressView = progressView;
        this.contentRightLayoutContainer = contentRightLayoutContainer;
        this.headerText = headerText;
        this.footerText = footerText;
        this.instructionsText = instructionsText;
        this.stepsText = stepsText;
        this.helpLinksText = helpLinksText;
    }

    /**
     * Left abstract because storing the listener and wiring it to the views is the subclass's job.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
