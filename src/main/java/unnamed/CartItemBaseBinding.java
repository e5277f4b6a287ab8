/*
 * Holds the LinearLayout container for cart item bindings and passes 0 to the superclass, since
 * subclasses such as CheckableCartItemBinding register no observables.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class CartItemBaseBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected CartItemBaseBinding(final View view, final LinearLayout container) {
        super(view, 0);
        this.container = container;
    }
}
