package unnamed;

import android.view.View;

/** The binding base of {@link ViewDataBinding} under the name its subclasses use. */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(View root, int localFieldCount) {
        super(root, localFieldCount);
    }
}
