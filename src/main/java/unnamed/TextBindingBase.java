package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the legal screen binding: its six texts, the click listener and the item they show.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView valueView;
    public final TextView hintView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView titleView;
    protected View.OnClickListener clickListener;
    protected TopItemModel item;

    protected TextBindingBase(View root, TextView valueView, TextView hintView, TextView detailView, TextView subtitleView, TextView labelView, TextView titleView) {
        super(root, 0);
        this.valueView = valueView;
        this.hintView = hintView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setItem(TopItemModel item);

    /** The item under the name the legal screen sets it by. */
    public void setModel(TopItemModel model) {
        setItem(model);
    }
}
