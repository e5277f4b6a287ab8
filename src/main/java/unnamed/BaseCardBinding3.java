/*
 * Abstract card binding base that hands its view to ViewDataBinding with 0.
 */
package unnamed;

import android.view.View;

public abstract class BaseCardBinding3 extends ViewDataBinding {

    protected BaseCardBinding3(View view) {
        super(view, 0);
    }
}
