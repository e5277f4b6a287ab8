/*
 * Holds the included bindings, the RecyclerView and the two variables shared by config-screen
 * bindings, and declares the setters a subclass must implement; the constructor registers the
 * three included bindings as contained bindings, while the plain RecyclerView is only stored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ConfigBindingBase extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public MusicConfigViewModel config;

    public final DialogButtonsBinding assignButton;

    public final ProTipLayoutBinding proTipLayout;

    public final RecyclerView recyclerView;

    public final AbilityConfigTopViewBinding topView;

    protected ConfigBindingBase(View root,
            DialogButtonsBinding assignButton,
            ProTipLayoutBinding proTipLayout,
            RecyclerView recyclerView,
            AbilityConfigTopViewBinding topView) {
        // Ten matches the local field ids 0 to 9 handled by AbilityConfigBinding3.onFieldChange.
        super(root, 10);
        this.assignButton = assignButton;
        setContainedBinding(this.assignButton);
        this.proTipLayout = proTipLayout;
        setContainedBinding(this.proTipLayout);
        this.recyclerView = recyclerView;
        this.topView = topView;
        setContainedBinding(this.topView);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setConfig(MusicConfigViewModel config);
}
