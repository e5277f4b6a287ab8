/*
 * Abstract base that exposes the inner LinearLayout as containerLayout and passes 0 as
 * ViewDataBinding's second constructor argument.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    protected LinearBinding(View view, LinearLayout linearLayout) {
        super(view, 0);
        containerLayout = linearLayout;
    }
}
