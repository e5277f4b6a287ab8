/*
 * Abstract base for a binding that keeps one RelativeLayout container for subclasses such as
 * BoldTextRowBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeLayoutBinding2 extends BaseDataBinding {
    public final RelativeLayout container;

    protected RelativeLayoutBinding2(View root, RelativeLayout container) {
        super(root, 0);
        this.container = container;
    }
}
