/*
 * Base binding that stores a StoryPresenter for its subclass and reserves one observable slot.
 */
package unnamed;

import android.view.View;

public abstract class ProductConfigureBindingBase extends ViewDataBinding {
    protected StoryPresenter productConfigure;

    protected ProductConfigureBindingBase(final View view) {
        super(view, 1);
    }

    public abstract void setProductConfigure(StoryPresenter viewModel);
}
