/*
 * Listens for the end of the move_up animation that ActiveThreadsScreen starts on its frame
 * layout. When that animation ends, it makes the hidden image view visible and starts the
 * scale_up_and_down animation on it. The screen is held through a weak reference, so a pending
 * animation does not keep the fragment in memory.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.lang.ref.WeakReference;

final class ActiveThreadsAnimationListener implements Animation.AnimationListener {
  @Override
  public final void onAnimationEnd(Animation animation) {
    // Does nothing if the fragment has been collected or its binding or image view is gone by the
    // time the animation ends.
    ActiveThreadsScreen threadsScreen = this.screenRef.get();
    if (threadsScreen != null) {
      if (threadsScreen.binding != null && threadsScreen.binding.imageView != null) {
        threadsScreen.binding.imageView.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(threadsScreen.getContext(), R.anim.scale_up_and_down);
        threadsScreen.binding.imageView.setAnimation(loadAnimation);
        threadsScreen.binding.imageView.startAnimation(loadAnimation);
      }
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  public ActiveThreadsAnimationListener(ActiveThreadsScreen screen) {
    this.screenRef = new WeakReference<>(screen);
  }

  private final WeakReference<ActiveThreadsScreen> screenRef;
}
