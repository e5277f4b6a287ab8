/*
 * Abstract base for a settings binding that holds one contained ItemImageTextBinding and a
 * FeedbackStore, which subclasses such as SettingsBinding store and bind in setViewModel.
 */
package unnamed;

import android.view.View;

public abstract class AbstractSettingsBinding
        extends ViewDataBinding {
    public final ItemImageTextBinding topBinding;
    protected FeedbackStore mViewModel;

    protected AbstractSettingsBinding(View view, ItemImageTextBinding topBinding) {
        super(view, 2);
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
    }

    public abstract void setViewModel(FeedbackStore viewModel);
}
