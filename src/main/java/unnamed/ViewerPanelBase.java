/*
 * Keeps the views of the tile's layout as typed final fields, which a concrete binding fills once
 * through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base of the places tile binding: its two images, four rows, label and root.
 */
public abstract class ViewerPanelBase extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final TextView labelText;
    public final RelativeLayout rootLayout;

    /**
     * ViewDataBinding stores root under its four names; rootLayout is a separate argument, and
     * nothing here requires it to be the same view.
     */
    protected ViewerPanelBase(View root, ImageView firstImage, ImageView secondImage, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, TextView labelText, RelativeLayout rootLayout) {
        // Zero local field slots makes the observer array start empty; updateRegistration grows it
        // to the slot index plus one when a value is first observed.
        super(root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
}
