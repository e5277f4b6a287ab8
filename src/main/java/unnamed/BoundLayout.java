package unnamed;

import android.view.View;

/** A bound layout with no variables: only its root view is held. */
public abstract class BoundLayout extends ViewDataBinding {
    protected BoundLayout(View root) {
        super(root, 0);
    }
}
