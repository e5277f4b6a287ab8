/*
 * Holds the views of one detail row as public final fields, so callers and subclasses reach them
 * directly. The constructor only stores the references it is given and passes the root to
 * ViewDataBinding with 0 as the second argument.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

/**
 * Base of the reflect tile binding: the texts and panels of a detail row.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    /**
     * Title and subtitle use the app's JQTextView, while hintText is a plain TextView.
     */
    public final JQTextView titleText;
    public final JQTextView subtitleText;
    public final FrameLayout rowLayout;
    public final LinearLayout leadingLayout;
    public final LinearLayout trailingLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;
    public final TextView hintText;
    public final RelativeLayout clickTarget;
    public final FrameLayout badgeFrame;

    /**
     * Each view argument is stored exactly as given; no argument is checked for null.
     */
    protected DetailBaseBinding(View root, JQTextView titleText, JQTextView subtitleText, FrameLayout rowLayout, LinearLayout leadingLayout, LinearLayout trailingLayout, LinearLayout middleLayout, LinearLayout bottomLayout, TextView hintText, RelativeLayout clickTarget, FrameLayout badgeFrame) {
        super(root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowLayout = rowLayout;
        this.leadingLayout = leadingLayout;
        this.trailingLayout = trailingLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.clickTarget = clickTarget;
        this.badgeFrame = badgeFrame;
    }
}
