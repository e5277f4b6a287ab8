/*
 * Abstract binding base that exposes its root FrameLayout as container and passes 0 to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding3 extends ViewDataBinding {
    public final FrameLayout container;
    protected FrameBinding3(View view, FrameLayout container) {
        super(view, 0);
        this.container = container;
    }
}
