/*
 * Updates the host fragment's title text when posted. Mode 0 clears the title. Any other mode
 * shows the view model's primary text, sliding it in only when the title was empty.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class TextUpdateRunnable implements Runnable {
  public final EtaConfigFragment host;
  /**
   * The one-argument constructor leaves this at 0, the clearing mode.
   */
  private int mode;

  @Override
  public void run() {
    switch (mode) {
    case 0:
      host.binding.titleText.setText("");
      break;
    default:
      EtaConfigFragment fragment = this.host;
      Animation animation = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.slide_fade_down);
      // The animation only plays when the title goes from empty to filled, not when it is
      // replaced.
      if (fragment.binding.titleText.getText().toString().isEmpty()) {
        fragment.binding.titleText.startAnimation(animation);
      }

      fragment.binding.titleText.setText(fragment.viewModel.primaryText.value);
      break;
    }
  }

  public TextUpdateRunnable(EtaConfigFragment host) {
    this.host = host;
  }

  public TextUpdateRunnable(EtaConfigFragment host, int mode) {
    this.mode = mode;
    this.host = host;
  }
}
