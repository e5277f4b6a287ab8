/*
 * Advances the switch button's animation state machine each time its animator ends. State values
 * not handled here leave the button unchanged.
 */
package unnamed;

import android.animation.Animator;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public final class ToggleAnimatorListener
    implements Animator.AnimatorListener {
  final JQSwitchButton button;

  public ToggleAnimatorListener(JQSwitchButton button) {
    super();
    this.button = button;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    JQSwitchButton switchButton = this.button;
    switch(switchButton.animationState) {
      case 1: {
        // After the press animation (state 1), state 2 holds a thumb color of 0 and an offset of
        // maxOffset until another animation sets a new state.
        switchButton.animationState = 2;
        switchButton.currentState.thumbColor = 0;
        switchButton.currentState.offset = switchButton.maxOffset;
        switchButton.postInvalidate();
        return;
      }
      case 2: {
        // State 2 only holds the pressed look, so its end changes nothing.
        return;
      }
      case 3: {
        // State 3 returns to idle (0) without notifying the listener.
        switchButton.animationState = 0;
        switchButton.postInvalidate();
        return;
      }
      case 4: {
        // State 4 returns to idle and notifies the listener without changing checked.
        switchButton.animationState = 0;
        switchButton.postInvalidate();
        this.button.notifyListener();
        return;
      }
      case 5: {
        // State 5 flips checked only once its animation ends, then goes idle and notifies.
        switchButton.checked ^= true;
        switchButton.animationState = 0;
        switchButton.postInvalidate();
        this.button.notifyListener();
        return;
      }
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
