/*
 * Turns vertical scrolls on the disc into a swipe animation. A scroll starts one only if a
 * selected account exists and no animation is running. It disables the disc, ends the press, and
 * plays one of two animations: a slide-and-fade when findNextAccount gives a different account,
 * otherwise a bounce back into place. The animating flag allows one animation per gesture: it is
 * set when an animation starts and cleared by onDown.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import java.util.List;

final class DiscGestureListener extends GestureDetector.SimpleOnGestureListener {
  final DiscPresenterDelegate presenter;
  @Override
  public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
    // 1: mostly horizontal, 2: swipe up, 3: swipe down
    int direction;
    // Ties count as horizontal. GestureDetector reports distance as previous minus current
    // position, so a negative distanceY means the finger moved down. For example, distanceX 2 and
    // distanceY -10 give direction 3.
    if (Math.abs(distanceY) <= Math.abs(distanceX)) {
      direction = 1;
    } else if (distanceY < 0.0F) {
      direction = 3;
    } else {
      direction = 2;
    }

    Object selected = this.presenter.component.state.getSelectedAccount();
    if (direction != 1) {
      DiscPresenterDelegate presenter = this.presenter;
      if (!presenter.animating && selected != null) {
        presenter.disc.setEnabled(false);
        if (downEvent != null) {
          DiscPresenterDelegate target = this.presenter;
          MotionEvent upEvent = MotionEvent.obtain(downEvent);
          // A copy of the down event with action 1 (ACTION_UP) is dispatched, so the disc's own
          // touch handling sees the press end before the animation.
          upEvent.setAction(1);
          target.disc.dispatchTouchEvent(upEvent);
        }

        this.presenter.animating = true;
        AnimatorEndListener endListener = new AnimatorEndListener(this);
        DiscPresenterDelegate delegate = this.presenter;
        List accounts = delegate.component.state.getAccounts();
        AccountMenuComponent component = delegate.component;
        EventSink swipeEventSink = component.config.swipeEventSink;
        AccountConverter converter = component.accountConverter;
        AnimatorSet animatorSet;
        // When findNextAccount yields the same account, there is nothing to swipe to, and the
        // bounce branch runs instead.
        if (!delegate.isSameAccount(DiscPresenterDelegate.findNextAccount(accounts, selected, direction), selected)) {
          EventSink fadeEventSink = delegate.component.config.fadeEventSink;
          AccountParticleDisc disc = delegate.disc.accountDisc;
          ObjectAnimator fadeOut = ObjectAnimator.ofFloat(disc, "alpha", new float[]{1.0F, 0.0F}).setDuration(50L);
          fadeOut.setStartDelay(50L);
          // Slides 40% of the measured height in the swipe direction over 100 ms while fading out
          // from 50 ms to 100 ms. For example, a 120 px disc swiping down moves to translationY
          // 48.
          ImmutableList animators = ImmutableList.of(ObjectAnimator.ofFloat(disc, "translationY", new float[]{disc.getMeasuredHeight() * (direction == 3 ? 0.4F : -0.4F)}).setDuration(100L), fadeOut);
          animatorSet = new AnimatorSet();
          animatorSet.playTogether(animators);
          animatorSet.addListener(new AnimatorStartTask(delegate, selected, direction, endListener));
        } else {
          AccountParticleDisc disc = delegate.disc.accountDisc;
          float offset = direction == 3 ? 0.4F : -0.4F;
          ImmutableList animators = ImmutableList.of(ObjectAnimator.ofFloat(disc, "translationY", disc.getMeasuredHeight() * offset), ObjectAnimator.ofFloat(disc, "translationY", disc.getMeasuredHeight() * offset, 0.0F));
          animatorSet = new AnimatorSet();
          // The set's duration applies to each child, so the bounce takes 100 ms out and 100 ms
          // back. Only this branch attaches endListener directly.
          animatorSet.setDuration(100L);
          animatorSet.playSequentially(animators);
          animatorSet.addListener(endListener);
        }

        animatorSet.start();
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean onDown(MotionEvent motionEvent) {
    // Each new gesture clears the flag, so a further swipe can animate.
    this.presenter.animating = false;
    return false;
  }

  public DiscGestureListener(DiscPresenterDelegate presenter) {
    this.presenter = presenter;
  }
}
