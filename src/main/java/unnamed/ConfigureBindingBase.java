/*
 * Abstract binding holding a TagScreenViewModel that a subclass binds through setConfiguration,
 * with one registration slot.
 */
package unnamed;

import android.view.View;

public abstract class ConfigureBindingBase extends ViewDataBinding {

    protected TagScreenViewModel configuration;

    protected ConfigureBindingBase(View root_) {
        super(root_, 1);
    }

    public abstract void setConfiguration(TagScreenViewModel configuration);
}
