package unnamed;

import android.view.View;

/** The binding base of {@link ViewDataBinding} under the short name its subclasses use. */
public abstract class ca extends ViewDataBinding {

    protected ca(View root, int localFieldCount) {
        super(root, localFieldCount);
    }
}
