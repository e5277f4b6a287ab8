/*
 * Abstract base for a binding that holds a TextInputState, a click listener, a LinearLayout
 * container and an included ScrollableHeaderBinding; ScrollHeaderBinding fills these in and
 * implements both setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ItemBinding extends ViewDataBinding {
    protected TextInputState mViewModel;

    protected View.OnClickListener mClickListener;

    public final LinearLayout container;
    public final ScrollableHeaderBinding header;

    protected ItemBinding(View root_, LinearLayout container, ScrollableHeaderBinding header) {
        // The 4 matches the four local ids, 0 to 3, that ScrollHeaderBinding handles in
        // onFieldChange.
        super(root_, 4);
        this.container = container;
        this.header = header;
        // registers the included header as a child binding
        setContainedBinding(this.header);
    }
    public abstract void setViewModel(TextInputState viewModel);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
