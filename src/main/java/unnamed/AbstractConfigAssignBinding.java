/*
 * Holds the views and nested bindings of an ability assign screen, plus its
 * AbilityAssignViewModel2. AbilityHeaderBinding fills these from its mapped slots and binds them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class AbstractConfigAssignBinding extends ViewDataBinding {
    public final DialogButtonsBinding headerControl;
    public final TextInfoBindingBase statusControl;
    public final RelativeLayout container;
    public final CollapsingHeaderBinding contentControl;
    public final RecyclerView recyclerView;
    public final AbilityHeaderViewBinding abilityHeader;

    /**
     * Written by AbilityHeaderBinding.setViewModel() and read in its executeBindings() and
     * onViewClicked(). While it is null, bound values keep their defaults and clicks do nothing.
     */
    protected AbilityAssignViewModel2 mViewModel;

    protected AbstractConfigAssignBinding(final View view, final RecyclerView recyclerView, final DialogButtonsBinding headerControl, final TextInfoBindingBase statusControl, final RelativeLayout container, final CollapsingHeaderBinding contentControl, final AbilityHeaderViewBinding abilityHeader) {
        // 14 matches the localFieldId range 0 to 13 that AbilityHeaderBinding.onFieldChange() handles.
        super(view, 14);
        this.recyclerView = recyclerView;
        this.headerControl = headerControl;
        // Only the four nested bindings go through setContainedBinding(). recyclerView and container do not.
        this.setContainedBinding(headerControl);
        this.statusControl = statusControl;
        this.setContainedBinding(statusControl);
        this.container = container;
        this.contentControl = contentControl;
        this.setContainedBinding(contentControl);
        this.abilityHeader = abilityHeader;
        this.setContainedBinding(abilityHeader);
    }

    public abstract void setViewModel(final AbilityAssignViewModel2 viewModel);
}
