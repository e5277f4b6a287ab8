package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the shared fields for the ability configuration layout: four included bindings and a root
 * LinearLayout. Subclasses supply setConfig and setViewModel.
 */
public abstract class AbilityConfigBindingBase extends ViewDataBinding {
    // Named as the binding sets them: topView is the switch row (checkbox_layout) and checkboxView
    // the ability's header (ability_config_top_view).
    public final SwitchRowBaseBinding topView;
    public final LinearLayout rootLayout;
    public final TypeItemLayoutBinding checkboxView;
    public final ProTipLayoutBinding proTipView;
    public final ConfigAssignButtonBinding assignButton;
    protected ToggleListener config;
    protected TimeDateConfigViewModel viewModel;

    protected AbilityConfigBindingBase(View view, SwitchRowBaseBinding abilityConfigTopViewBinding, ConfigAssignButtonBinding configAssignButtonBinding, ProTipLayoutBinding proTipLayoutBinding, LinearLayout linearLayout, TypeItemLayoutBinding typeItemLayoutBinding) {
        // 14 equals the number of localFieldId cases, 0 to 13, that AbilityConfigBinding7.u
        // handles.
        super(view, 14);
        this.topView = abilityConfigTopViewBinding;
        // Each included binding goes through setContainedBinding. rootLayout, a plain view, does not.
        setContainedBinding(abilityConfigTopViewBinding);
        this.assignButton = configAssignButtonBinding;
        setContainedBinding(configAssignButtonBinding);
        this.proTipView = proTipLayoutBinding;
        setContainedBinding(proTipLayoutBinding);
        this.rootLayout = linearLayout;
        this.checkboxView = typeItemLayoutBinding;
        setContainedBinding(typeItemLayoutBinding);
    }

    public abstract void setConfig(ToggleListener toggleListener);

    public abstract void setViewModel(TimeDateConfigViewModel timeDateConfigViewModel);
}
