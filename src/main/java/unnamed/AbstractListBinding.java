/*
 * Abstract base for a binding that holds a header layout, a RecyclerView list and a nested
 * ClickableTextBinding, registered as contained. Subclasses decide how the TagListPresenter passed
 * to setViewModel is bound.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AbstractListBinding
        extends ViewDataBinding {
    public final ClickableTextBinding headerBinding;
    public final LinearLayout headerLayout;
    public final RecyclerView itemList;
    protected TagListPresenter mViewModel;

    protected AbstractListBinding(View view, LinearLayout headerLayout, RecyclerView itemList, ClickableTextBinding headerBinding) {
        super(view, 4);
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
    }

    public abstract void setViewModel(TagListPresenter viewModel);
}
