/*
 * Binding base with no fields of its own; built from the root view alone.
 */
package unnamed;

import android.view.View;

public abstract class BaseRelativeBinding extends ViewDataBinding
{
    protected BaseRelativeBinding(View root)
    {
        super(root, 0);
    }
}
