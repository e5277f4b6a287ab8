package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * A fragment's view animation as its resource gave it: either an Animation or an Animator, the
 * other one null.
 */
public final class AnimationOrAnimator {
    public final Animation animation;
    public final Animator animator;

    public AnimationOrAnimator(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public AnimationOrAnimator(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }
}
