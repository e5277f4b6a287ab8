/*
 * Runnable for the caption on the assign button's app bar. Mode 0, the default of the one-argument
 * constructor, clears the message view. Any other mode sets the ability name and starts the slide
 * animation only when the view was empty, so repeated runs do not replay it.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ResultTextUpdater implements Runnable {
  public final CounterConfigFragment fragment;

  private int mode;

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        fragment.binding.assignButton.messageView.setText("");
        break;

      default:
        final Animation slide_up =
          AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.sit_appbar_anim);
        if (fragment.binding.assignButton.messageView.getText().toString().isEmpty()) {
          fragment.binding.assignButton.messageView.startAnimation(slide_up);
        }
        fragment.binding.assignButton.messageView.setText(fragment.viewState.abilityName.get());
    }
  }

  public ResultTextUpdater(final CounterConfigFragment fragment) {
    this.fragment = fragment;
  }

  public ResultTextUpdater(final CounterConfigFragment fragment, final int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}
