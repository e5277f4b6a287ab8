/*
 * Declares the views shared by a config section layout (an included row binding, a linear
 * container and an action button) plus a TutorialHostPresenter field, leaving setModel() for
 * subclasses to implement.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ConfigSectionBinding extends ViewDataBinding {
    public final ItemRowBinding indicator;
    public final LinearLayout container;
    public final MaterialButton actionButton;

    protected TutorialHostPresenter viewHolder;

    protected ConfigSectionBinding(View _root, ItemRowBinding indicator, LinearLayout container, MaterialButton actionButton) {
        super(_root, 10);
        this.indicator = indicator;
        setContainedBinding(this.indicator);
        this.container = container;
        this.actionButton = actionButton;
    }

    public abstract void setModel(TutorialHostPresenter model);
}
