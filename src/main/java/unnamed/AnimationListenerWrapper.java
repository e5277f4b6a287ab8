package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Passes the start, end and cancel of a view's animation on to its AnimationCallbacks, together
 * with the view.
 */
final class AnimationListenerWrapper extends AnimatorListenerAdapter {
    final AnimationCallbacks listener;
    final View view;

    AnimationListenerWrapper(AnimationCallbacks listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        listener.onAnimationCancel(view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        listener.onAnimationEnd(view);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listener.onAnimationStart(view);
    }
}
