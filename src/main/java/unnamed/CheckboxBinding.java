/*
 * Base binding holding an icon, an action button, a layout and a checkbox, plus a
 * TosAcceptanceHandler view model that subclasses store through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.JQCheckbox;

public abstract class CheckboxBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final JQCheckbox checkbox;
    public final ImageView iconView;
    public final LinearLayout layout;

    /**
     * Stays null until a subclass's setViewModel stores one, so code that reads it must handle
     * null.
     */
    protected TosAcceptanceHandler viewModel;
    protected CheckboxBinding(View root, ImageView iconView, MaterialButton actionButton,
            LinearLayout layout, JQCheckbox checkbox) {
        super(root, 1);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.layout = layout;
        this.checkbox = checkbox;
    }

    public abstract void setViewModel(TosAcceptanceHandler viewModel);
}
