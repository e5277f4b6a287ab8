/*
 * Base binding that holds a card's root LinearLayout, which CheckCardBindingImpl fills from index
 * 0 of its bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class CardItemBase extends ViewDataBinding {

    public final LinearLayout layout;

    protected CardItemBase(View view, LinearLayout layout) {
        super(view, 0);
        this.layout = layout;
    }
}
