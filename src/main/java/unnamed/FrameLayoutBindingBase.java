/*
 * Keeps a binding's root JQFrameLayout as a public final field and passes the root view and 0 to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.ui.view.customviews.JQFrameLayout;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public final JQFrameLayout frameLayout;

    protected FrameLayoutBindingBase(final View view, final JQFrameLayout frameLayout) {
        super(view, 0);
        this.frameLayout = frameLayout;
    }
}
