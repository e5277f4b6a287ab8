/*
 * Declares the views and nested bindings of a panels layout bound to an AbilityDetailViewModel and
 * a click handler, and leaves both setters to a concrete subclass. The constructor stores every
 * view it is given and registers each nested binding as a child. The view model and click handler
 * fields are protected so that the subclass setters can write them before a rebind.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutPanelsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TwoTextBinding titleBar;
    public final LinearLayout infoContainer;
    public final TextView titleText;
    public final LinearLayout filterContainer;
    public final ListItemBinding3 sortPanel;
    public final DialogButtonsBinding filterPanel;
    public final RelativeLayout actionPanel;
    public final TextInfoBindingBase coordinatorPanel;
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingHeaderBinding infoPanel;
    public final LinearLayout footerContainer;
    public final AppCompatTextView labelView;
    protected AbilityDetailViewModel viewModel;
    protected View.OnClickListener clickHandler;

    protected LayoutPanelsBinding(View root, LinearLayout container, TwoTextBinding titleBar, LinearLayout infoContainer,
                                  TextView titleText, LinearLayout filterContainer, ListItemBinding3 sortPanel,
                                  DialogButtonsBinding filterPanel, RelativeLayout actionPanel, TextInfoBindingBase coordinatorPanel,
                                  CoordinatorLayout coordinatorLayout, CollapsingHeaderBinding infoPanel,
                                  LinearLayout footerContainer, AppCompatTextView labelView) {
        super(root, 27);

        this.container = container;
        this.titleBar = titleBar;
        // Only the five arguments that are bindings (title bar and the sort, filter, coordinator
        // and info panels) go to registerChild. The layouts and text views between them are only
        // stored.
        this.registerChild(titleBar);
        this.infoContainer = infoContainer;
        this.titleText = titleText;
        this.filterContainer = filterContainer;
        this.sortPanel = sortPanel;
        this.registerChild(sortPanel);
        this.filterPanel = filterPanel;
        this.registerChild(filterPanel);
        this.actionPanel = actionPanel;
        this.coordinatorPanel = coordinatorPanel;
        this.registerChild(coordinatorPanel);
        this.coordinatorLayout = coordinatorLayout;
        this.infoPanel = infoPanel;
        this.registerChild(infoPanel);
        this.footerContainer = footerContainer;
        this.labelView = labelView;
    }

    /**
     * Both setters are abstract, so the dirty-bit handling and the rebind request live in the
     * concrete subclass.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewModel(AbilityDetailViewModel viewModel);
}
