/*
 * Base binding for a search screen that pairs a KeyboardViewModel and a click listener with its
 * views. It holds two RecyclerViews, a RelativeLayout, a CoordinatorLayout and three included
 * bindings for dialog buttons, text info and a collapsing header. Subclasses implement the two
 * abstract setters and store the values in the protected fields.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class AbstractSearchScreenBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected KeyboardViewModel viewModel;
    public final RecyclerView primaryList;
    public final DialogButtonsBinding dialogButtons;
    public final RelativeLayout rootLayout;
    public final TextInfoBindingBase textInfo;
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingHeaderBinding collapsingHeader;
    public final RecyclerView secondaryList;

    protected AbstractSearchScreenBinding(View view, RecyclerView primaryList,
                                          DialogButtonsBinding dialogButtons, RelativeLayout rootLayout,
                                          TextInfoBindingBase textInfo, CoordinatorLayout
                                                  coordinatorLayout, CollapsingHeaderBinding collapsingHeader, RecyclerView secondaryList) {
        super(view, 10);
        this.primaryList = primaryList;
        this.dialogButtons = dialogButtons;
        // Each of the three included bindings is registered as a child as soon as its field is
        // assigned, so dialogButtons, textInfo and collapsingHeader are all attached by the end of
        // the constructor.
        this.setContainedBinding(this.dialogButtons);
        this.rootLayout = rootLayout;
        this.textInfo = textInfo;
        this.setContainedBinding(this.textInfo);
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingHeader = collapsingHeader;
        this.setContainedBinding(this.collapsingHeader);
        this.secondaryList = secondaryList;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setViewModel(KeyboardViewModel vm);
}
