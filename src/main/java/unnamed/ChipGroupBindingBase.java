/*
 * Declares the shared fields of a binding driven by an AbilityAssignViewModel5: a chip group, a
 * title text view, three relative layouts and three included child bindings. The constructor
 * passes 12 to the superclass, stores each view it is given and registers the included bindings;
 * subclasses supply setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBindingBase extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public final DialogButtonsBinding inputBinding;
    public final CollapsingHeaderBinding pickerBinding;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final RelativeLayout topLayout;
    public final TextInfoBindingBase topViewBinding;
    public final TextView titleText;
    /**
     * Protected, so that a subclass's setViewModel can store the model here.
     */
    protected AbilityAssignViewModel5 viewModel;

    public abstract void setViewModel(AbilityAssignViewModel5 viewModel);

    /**
     * The arguments are stored as given, with no checks. Subclasses must pass them in this
     * parameter order, which differs from the field declaration order.
     */
    protected ChipGroupBindingBase(View root_, ChipGroup chipGroup, TextView titleText,
            DialogButtonsBinding inputBinding, RelativeLayout topLayout, TextInfoBindingBase topViewBinding,
            RelativeLayout leftLayout, RelativeLayout rightLayout, CollapsingHeaderBinding pickerBinding) {
        // Only the three included bindings are passed to setContainedBinding. The chip group, the text view and the
        // relative layouts are plain views and are stored without it.
        super(root_, 12);
        this.chipGroup = chipGroup;
        this.titleText = titleText;
        this.inputBinding = inputBinding;
        setContainedBinding(this.inputBinding);
        this.topLayout = topLayout;
        this.topViewBinding = topViewBinding;
        setContainedBinding(this.topViewBinding);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.pickerBinding = pickerBinding;
        setContainedBinding(this.pickerBinding);
    }
}
