/*
 * Declares the views and nested bindings of a toolbar screen bound to a TilePresenter, and leaves
 * setViewModel to a concrete subclass. The constructor stores each argument and passes the five
 * that are bindings to registerChild: both action buttons and the filter, header and info panels.
 * The coordinator layout, toolbar container and footer container are only stored. Unlike the other
 * panel bindings here, it has no click handler field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ToolbarPanelsBinding extends ViewDataBinding {
    public final SwitchDetailBinding actionButtonStart;
    public final DialogButtonsBinding filterPanel;
    public final CoordinatorLayout coordinatorLayout;
    public final SwitchDetailBinding actionButtonEnd;
    public final SimpleTextBinding headerPanel;
    public final RelativeLayout toolbarContainer;
    public final CollapsingHeaderBinding infoPanel;
    public final LinearLayout footerContainer;
    protected TilePresenter viewModel;

    protected ToolbarPanelsBinding(View root, SwitchDetailBinding actionButtonStart, DialogButtonsBinding filterPanel,
                                   CoordinatorLayout coordinatorLayout, SwitchDetailBinding actionButtonEnd,
                                   SimpleTextBinding headerPanel, RelativeLayout toolbarContainer,
                                   CollapsingHeaderBinding infoPanel, LinearLayout footerContainer) {
        super(root, 23);

        this.actionButtonStart = actionButtonStart;
        this.registerChild(actionButtonStart);
        this.filterPanel = filterPanel;
        this.registerChild(filterPanel);
        this.coordinatorLayout = coordinatorLayout;
        this.actionButtonEnd = actionButtonEnd;
        this.registerChild(actionButtonEnd);
        this.headerPanel = headerPanel;
        this.registerChild(headerPanel);
        this.toolbarContainer = toolbarContainer;
        this.infoPanel = infoPanel;
        this.registerChild(infoPanel);
        this.footerContainer = footerContainer;
    }

    public abstract void setViewModel(TilePresenter viewModel);
}
