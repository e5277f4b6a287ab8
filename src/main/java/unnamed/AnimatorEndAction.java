/*
 * Adapts an Animator to AnimatorAction, so end() jumps the wrapped animation straight to its end
 * state.
 */
package unnamed;

import android.animation.Animator;

final class AnimatorEndAction implements AnimatorAction {
    final Animator animator;

    public AnimatorEndAction(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final void end() {
        this.animator.end();
    }
}
