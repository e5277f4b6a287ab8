package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the parent of the animated view on every animation frame.
 */
final class InvalidateOnAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final UpdateListener owner;

    public InvalidateOnAnimationListener(UpdateListener owner) {
        this.owner = owner;
    }

    /**
     * The parent, not the view itself, is invalidated on each frame. The parent must be a View or
     * the cast fails.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) owner.binding.view.getParent()).invalidate();
    }
}
