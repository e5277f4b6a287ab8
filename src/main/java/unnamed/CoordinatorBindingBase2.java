/*
 * Abstract binding base for a coordinator-layout screen that places three included bindings
 * (toolbar, text info and footer) around a CoordinatorLayout; a subclass supplies the
 * TagAssignmentViewModel through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBindingBase2 extends ViewDataBinding {
    public final DialogButtonsBinding mToolbar;
    public final TextInfoBindingBase mBinding;
    public final CoordinatorLayout mCoordinator;
    public final ItemDetailBinding mFooter;
    protected TagAssignmentViewModel mViewModel;

    protected CoordinatorBindingBase2(View view,
                                      DialogButtonsBinding toolbar,
                                      TextInfoBindingBase textInfoBinding,
                                      CoordinatorLayout coordinator,
                                      ItemDetailBinding footer) {
        super(view, 12);
        this.mToolbar = toolbar;
        // Each included binding is registered right after its field is set, so the registered
        // object is the one the public field exposes.
        setContainedBinding(this.mToolbar);
        this.mBinding = textInfoBinding;
        setContainedBinding(this.mBinding);
        this.mCoordinator = coordinator;
        this.mFooter = footer;
        setContainedBinding(this.mFooter);
    }

    public abstract void setViewModel(TagAssignmentViewModel viewModel);
}
