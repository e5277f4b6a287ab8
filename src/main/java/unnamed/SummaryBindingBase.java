/*
 * Holds the views of the place detail layout for the subclass, which supplies setClickHandler. The
 * constructor stores each view once under its layout name, then a second time under the name the
 * place detail screen reads it by. Both names therefore point at the same view objects.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

/**
 * Base of the place detail binding: its rows, texts, map image and edit views, and the click handler they share.
 */
public abstract class SummaryBindingBase extends ViewDataBinding {
    public final LinearLayout badgeLayout;
    public final EditText editText;
    public final ImageView mapImage;
    public final LinearLayout container;
    public final LinearLayout editRow;
    public final TextView timeText;
    public final TextView imageView;
    public final TextView layoutStatusBar;
    public final JQTextView mapContainer;
    public final JQTextView title;
    public final JQTextView title2;
    public final TextView title3;
    public final TextView typeText;
    public final LinearLayout title4;
    public final RelativeLayout editActions;
    protected View.OnClickListener clickHandler;
    /** The same views under the names the place detail screen reads them by. */
    public final View contentRoot;
    public final TextView addressText;
    public final JQTextView namePrompt;
    public final JQTextView descriptionText;

    protected SummaryBindingBase(View root, LinearLayout badgeLayout, EditText editText, ImageView mapImage, LinearLayout container, LinearLayout editRow, TextView timeText, TextView imageView, TextView layoutStatusBar, JQTextView mapContainer, JQTextView title, JQTextView title2, TextView title3, TextView typeText, LinearLayout title4, RelativeLayout editActions) {
        // Only the root is handed to the superclass; this class keeps the other views itself.
        super(root, 0);
        this.badgeLayout = badgeLayout;
        this.editText = editText;
        this.mapImage = mapImage;
        this.container = container;
        this.editRow = editRow;
        this.timeText = timeText;
        this.imageView = imageView;
        this.layoutStatusBar = layoutStatusBar;
        this.mapContainer = mapContainer;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.typeText = typeText;
        this.title4 = title4;
        this.editActions = editActions;
        // These lines copy references rather than views: contentRoot is title4, addressText is
        // imageView, namePrompt is title, and descriptionText is title2. A change made through one
        // name shows up under the other, so these four must stay in step with the fields above.
        this.contentRoot = title4;
        this.addressText = imageView;
        this.namePrompt = title;
        this.descriptionText = title2;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
