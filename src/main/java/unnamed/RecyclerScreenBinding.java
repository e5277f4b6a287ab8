/*
 * Abstract base holding the views and nested bindings of a screen with two RecyclerViews, a search
 * EditText, an image and an action button, and declaring setViewModel and requestRebind for
 * subclasses to supply. It passes 24 observable slots up to its superclass.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * base for the screen with two lists, a search input and four nested bindings; each nested binding
 * is stored and then passed to setContainedBinding
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final DialogButtonsBinding headerBinding;
    public final MaterialButtonBinding toolbarBinding;
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final TextInfoBindingBase contentBinding;
    public final CollapsingHeaderBinding bottomBinding;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final ImageButton actionButton;
    public final EditText searchInput;
    /**
     * Public, so code outside the subclasses can read it; it stays null until something assigns
     * it, so readers have to handle null.
     */
    public AskAssistantViewModel viewModel;

    protected RecyclerScreenBinding(View root, RecyclerView firstList, RecyclerView secondList, ImageButton actionButton,
                                    EditText searchInput, ImageView iconView, DialogButtonsBinding headerBinding, MaterialButtonBinding toolbarBinding, RelativeLayout rootLayout,
                                    TextInfoBindingBase contentBinding, CollapsingHeaderBinding bottomBinding) {
        // 24 is the observable slot count passed up, as AbstractDialogBinding passes 5 for its ids
        // 0 to 4.
        super(root, 24);
        this.firstList = firstList;
        this.secondList = secondList;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        setContainedBinding(headerBinding);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(toolbarBinding);
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        setContainedBinding(contentBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(bottomBinding);
    }
    public abstract void setViewModel(AskAssistantViewModel viewModel);
    public abstract void requestRebind();
}
