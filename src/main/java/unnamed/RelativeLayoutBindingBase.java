/*
 * Keeps a binding's root RelativeLayout as a public final field and passes the root view and 0 to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeLayoutBindingBase extends ViewDataBinding {

    public final RelativeLayout relativeLayout;


    protected RelativeLayoutBindingBase(final View view, final RelativeLayout relativeLayout) {
        super(view, 0);
        this.relativeLayout = relativeLayout;
    }

}
