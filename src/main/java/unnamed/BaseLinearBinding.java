/*
 * Binding base with no fields of its own; built from the root view alone.
 */
package unnamed;

import android.view.View;

public abstract class BaseLinearBinding extends ViewDataBinding
{
    protected BaseLinearBinding(View root)
    {
        super(root, 0);
    }
}
