/*
 * Keeps a binding's LinearLayout as a public final field and passes the root view and 0 to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {

    public final LinearLayout linearLayout;


    protected LinearLayoutBindingBase(final View view, final LinearLayout linearLayout) {
        super(view, 0);
        this.linearLayout = linearLayout;
    }

}
