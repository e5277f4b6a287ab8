package unnamed;

import android.view.View;

/**
 * The rows that the ability config bindings include at the top of their screens, under the name
 * they hold them by: the top view of an ability ({@link TypeItemLayoutBinding}) and the switch
 * row ({@link SwitchRowBaseBinding}). Both show a label and a description.
 */
public abstract class AbilityConfigTopViewBinding extends ViewDataBinding {

    protected AbilityConfigTopViewBinding(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    public abstract void setLabel(String label);

    public abstract void setDescription(String description);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setChecked(Boolean checked);

    public abstract void setModel(ToggleListener model);
}
