package unnamed;

import android.view.View;

public abstract class AbstractProgressBinding extends ViewDataBinding {
    public final ProgressTintBinding progressModel;

    protected AbstractProgressBinding(View _bindingComponent, ProgressTintBinding progressModel) {
        // The 1 equals the localFieldId count handled by ProgressTextBinding3.onFieldChange(), slot 0 only.
        super(_bindingComponent, 1);
        this.progressModel = progressModel;
        setContainedBinding(progressModel);
    }
}
