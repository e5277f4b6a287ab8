/*
 * Declares the left image, right image and title of a gesture icon layout plus an abstract onClick
 * hook.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GestureIconBindingBase extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final TextView titleText;

    protected GestureIconBindingBase(View root,
            ImageView leftImage,
            ImageView rightImage,
            TextView titleText) {
        // Zero observable fields, matching GestureIconBinding, whose onFieldChange always returns
        // false.
        super(root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    public abstract void onClick();
}
