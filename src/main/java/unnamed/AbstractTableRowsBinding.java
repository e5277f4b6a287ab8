/*
 * Base for a binding that holds a click listener and an ActionViewModel header for an included
 * CollapsingHeaderBinding; the subclass's setters store both fields, and its executeBindings()
 * passes values taken from them on to model.
 */
package unnamed;

import android.view.View;

public abstract class AbstractTableRowsBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected ActionViewModel header;
    public final CollapsingHeaderBinding model;

    public abstract void setHeader(ActionViewModel actionViewModel);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    protected AbstractTableRowsBinding(View _bindingComponent, CollapsingHeaderBinding model) {
        // The 3 equals the localFieldId count, slots 0 to 2, handled in TableRowsBinding.onFieldChange().
        super(_bindingComponent, 3);
        this.model = model;
        setContainedBinding(model);
    }
}
