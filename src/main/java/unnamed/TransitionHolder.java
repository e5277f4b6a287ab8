package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Ends a fragment view's transition out of its container once the view's animation is over, then
 * tells the listener. The end is posted to the container (see EndTransitionRunnable), because a
 * view must not leave its parent inside the animation's own callback.
 */
final class TransitionHolder implements Animation.AnimationListener {
    /** Told after the view's transition has ended. */
    interface Listener {
        void onTransitionEnd();
    }

    final ViewGroup container;
    final View view;
    final Listener listener;

    TransitionHolder(ViewGroup container, View view, Listener listener) {
        this.container = container;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        container.post(new EndTransitionRunnable(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
