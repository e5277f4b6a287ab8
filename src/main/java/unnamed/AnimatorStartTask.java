package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/**
 * Once the disc has slid out, selects the adjacent account and slides the disc back in from the
 * other side, fading it in; endListener runs when it is back.
 */
final class AnimatorStartTask extends AnimatorListenerAdapter {
  private final DiscPresenterDelegate delegate;
  private final Object selected;
  private final int direction;
  private final AnimatorEndListener endListener;

  AnimatorStartTask(DiscPresenterDelegate delegate, Object selected, int direction, AnimatorEndListener endListener) {
    this.delegate = delegate;
    this.selected = selected;
    this.direction = direction;
    this.endListener = endListener;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    AccountUpdateState state = delegate.component.state;
    state.selectAccount(DiscPresenterDelegate.findNextAccount(state.getAccounts(), selected, direction));
    AccountParticleDisc disc = delegate.disc.accountDisc;
    // It left downwards for a swipe down (3), so it comes back from above, and the other way round.
    float offset = disc.getMeasuredHeight() * (direction == 3 ? -0.4F : 0.4F);
    AnimatorSet slideIn = new AnimatorSet();
    slideIn.playTogether(ObjectAnimator.ofFloat(disc, "translationY", offset, 0.0F),
        ObjectAnimator.ofFloat(disc, "alpha", 0.0F, 1.0F));
    slideIn.setDuration(100L);
    slideIn.addListener(endListener);
    slideIn.start();
  }
}
