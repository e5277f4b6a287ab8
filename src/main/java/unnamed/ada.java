package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A coordinator layout behavior whose subclasses hear of each change of a view that their child
 * depends on through i(parent, child, dependency).
 */
public abstract class ada<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ada() {
    }

    public ada(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told that dependency changed; the child's own size and position are left alone. */
    public void i(CoordinatorLayout parent, View child, View dependency) {
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        i(parent, child, dependency);
        return false;
    }
}
