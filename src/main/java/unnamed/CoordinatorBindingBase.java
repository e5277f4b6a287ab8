/*
 * Holds the four included child bindings and the coordinator root of a binding driven by an
 * AbilityAssignViewModel4, passing 16 to the superclass. Subclasses such as AbilityConfigBinding4
 * supply setViewModel and read these fields when they push values into the children.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBindingBase extends ViewDataBinding {
    public final ItemDetailBinding childBinding;
    public final RadioFormBinding configAssignBinding;
    public final DialogButtonsBinding chipInputBinding;
    public final TextInfoBindingBase topViewBinding;
    public final CoordinatorLayout rootCoordinator;
    /**
     * Protected, so the subclass can store the model and its click handling can read it at click
     * time.
     */
    protected AbilityAssignViewModel4 viewModel;

    public abstract void setViewModel(AbilityAssignViewModel4 viewModel);

    protected CoordinatorBindingBase(View root_, RadioFormBinding configAssignBinding,
            DialogButtonsBinding chipInputBinding, TextInfoBindingBase topViewBinding,
            CoordinatorLayout rootCoordinator, ItemDetailBinding childBinding) {
        // Each included binding is passed to setContainedBinding right after its field is assigned. rootCoordinator
        // is a plain view and is not passed.
        super(root_, 16);
        this.configAssignBinding = configAssignBinding;
        setContainedBinding(this.configAssignBinding);
        this.chipInputBinding = chipInputBinding;
        setContainedBinding(this.chipInputBinding);
        this.topViewBinding = topViewBinding;
        setContainedBinding(this.topViewBinding);
        this.rootCoordinator = rootCoordinator;
        this.childBinding = childBinding;
        setContainedBinding(this.childBinding);
    }
}
