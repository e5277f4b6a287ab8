/*
 * Abstract binding that exposes the layout's root LinearLayout and passes zero slots to its
 * parent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class SimpleCardBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected SimpleCardBinding(final View root, final LinearLayout rootLayout) {
        super(root, 0);
        this.rootLayout = rootLayout;
    }
}
