/*
 * Abstract binding base that passes the root view and zero slots to its parent.
 */
package unnamed;

import android.view.View;

public abstract class BaseItemBinding extends ViewDataBinding {

    protected BaseItemBinding(final View root) {
        super(root, 0);
    }
}
