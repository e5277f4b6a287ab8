/*
 * Abstract base holding a FrameLayout container and an included ProgressTintBinding, registered as
 * a contained binding, with 1 passed to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ProgressContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ProgressTintBinding progress;
    protected ProgressContainerBinding(View view, ProgressTintBinding progress, FrameLayout container) {
        super(view, 1);
        this.progress = progress;
        setContainedBinding(progress);
        this.container = container;
    }
}
