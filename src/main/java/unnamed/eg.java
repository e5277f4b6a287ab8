package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * A fragment's view animation as its resource gave it: either an Animation or an Animator, the
 * other one null.
 */
public final class eg {
    public final Animation animation;
    public final Animator animator;

    public eg(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public eg(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }
}
