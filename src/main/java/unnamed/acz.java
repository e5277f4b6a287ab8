package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A view that names its own coordinator layout behavior through a(). */
public interface acz extends CoordinatorLayout.AttachedBehavior {
    ada<?> a();

    @Override
    default CoordinatorLayout.Behavior getBehavior() {
        return a();
    }
}
