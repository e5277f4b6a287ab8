/*
 * Base binding whose one field is the LinearLayout container that subclasses resolve and pass in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected SingleLayoutBinding(View root, LinearLayout container) {
        super(root, 0);
        this.container = container;
    }
}
