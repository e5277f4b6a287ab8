/*
 * Base for a binding that keeps one TagStatusState and an included ProgressTintBinding; the
 * subclass stores the model in setViewModel() and reads it back in executeBindings().
 */
package unnamed;

import android.view.View;

public abstract class AbstractImageProgressBinding extends ViewDataBinding {
    public final ProgressTintBinding progressModel;
    protected TagStatusState viewModel;

    public abstract void setViewModel(TagStatusState tagStatusState);

    protected AbstractImageProgressBinding(View _bindingComponent, ProgressTintBinding progressModel) {
        // The 5 equals the localFieldId count, slots 0 to 4, handled in ImageProgressBinding.onFieldChange().
        super(_bindingComponent, 5);
        this.progressModel = progressModel;
        setContainedBinding(progressModel);
    }
}
