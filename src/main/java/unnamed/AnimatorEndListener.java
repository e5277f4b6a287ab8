/*
 * Re-enables the disc when a swipe animation ends. This undoes the setEnabled(false) that
 * DiscGestureListener applies before the animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimatorEndListener extends AnimatorListenerAdapter {
  final DiscGestureListener owner;

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.owner.presenter.disc.setEnabled(true);
  }

  public AnimatorEndListener(final DiscGestureListener owner) {
    this.owner = owner;
  }
}
