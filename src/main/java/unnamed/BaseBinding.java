/*
 * Abstract base that passes 0 as ViewDataBinding's second constructor argument.
 */
package unnamed;

import android.view.View;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(View view) {
        super(view, 0);
    }
}
