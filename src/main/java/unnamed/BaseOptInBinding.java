/*
 * Abstract data-binding base for an opt-in view. The constructor receives views that were already
 * located (icon, decline button, container, title, checkbox) and keeps them in public final
 * fields. The view model field is filled in only by a subclass, through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.JQCheckbox;

public abstract class BaseOptInBinding extends ViewDataBinding {
    public final ImageView mIcon;
    public final MaterialButton mDeclineButton;
    public final LinearLayout mContainer;
    public final TextView mTitle;
    public final JQCheckbox mCheckbox;

    protected TosAcceptanceViewModel mViewModel;

    protected BaseOptInBinding(View view,
                               ImageView icon,
                               MaterialButton button,
                               LinearLayout container,
                               TextView title,
                               JQCheckbox checkbox) {
        // Passes 2 upward; TosOptInBinding observes exactly two fields, in registration slots 0
        // and 1.
        super(view, 2);
        this.mIcon = icon;
        this.mDeclineButton = button;
        this.mContainer = container;
        this.mTitle = title;
        this.mCheckbox = checkbox;
    }

    public abstract void setViewModel(TosAcceptanceViewModel viewModel);
}
