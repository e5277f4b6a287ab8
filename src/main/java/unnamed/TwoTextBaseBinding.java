/*
 * Base binding exposing a container LinearLayout and two TextViews, titleView and subtitleView,
 * which subclasses resolve from the root and pass in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;

    protected TwoTextBaseBinding(View root, TextView titleView, TextView subtitleView, LinearLayout container) {
        super(root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }
}
