package unnamed;

import android.view.View;

/**
 * The binding of the included ability header, under the name the ability bindings hold it by: it
 * shows one text, which some callers set as the title.
 */
public abstract class AbilityHeaderViewBinding extends ViewDataBinding {

    protected AbilityHeaderViewBinding(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    public abstract void setText(String text);

    public void setTitle(String title) {
        setText(title);
    }
}
