package unnamed;

import android.view.View;

/**
 * The included top view of an ability (ability_config_top_view) under the names the ability
 * config bindings set it by: the label is its title, the description its subtitle, the click
 * handler its click listener and the checked state shows its alternate icon.
 */
public abstract class TypeItemLayoutBinding extends AbilityConfigTopViewBinding {

    protected TypeItemLayoutBinding(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setShowAlternateIcon(Boolean showAlternateIcon);

    @Override
    public void setLabel(String label) {
        setTitle(label);
    }

    @Override
    public void setDescription(String description) {
        setSubtitle(description);
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        setClickListener(clickHandler);
    }

    @Override
    public void setChecked(Boolean checked) {
        setShowAlternateIcon(checked);
    }

    /** The top view has no switch, so it takes no toggle listener. */
    @Override
    public void setModel(ToggleListener model) {
    }

    public void setContentDescription(String contentDescription) {
        getRoot().setContentDescription(contentDescription);
    }
}
