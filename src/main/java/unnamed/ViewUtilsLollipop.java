package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

/** Fixes the elevation of an app bar through its state list animator, in every state. */
public final class ViewUtilsLollipop {
    private ViewUtilsLollipop() {
    }

    public static void setStateListAnimatorFromElevation(View view, float elevation) {
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0L));
        view.setStateListAnimator(animator);
    }
}
