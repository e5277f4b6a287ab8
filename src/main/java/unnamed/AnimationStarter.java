/*
 * Runnable that starts the switch button's press animation when the button is pressed and not
 * already animating. The end state is aimed at the colors and position of the button's current
 * checked value.
 */
package unnamed;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public final class AnimationStarter
    implements Runnable {
  final JQSwitchButton button;

  public AnimationStarter(JQSwitchButton button) {
    super();
    this.button = button;
  }

  @Override
  public final void run() {
    if(!this.button.isAnimating()) {
      JQSwitchButton switchButton = this.button;
      // pressed must still be true when this task runs, so a release before then means no
      // animation starts.
      if(!switchButton.isAnimating() && switchButton.pressed) {
        if(switchButton.animator.isRunning()) {
          switchButton.animator.cancel();
        }

        // State 1 selects the press branch in both animator listeners. Start and end begin as
        // copies of the current state, so only the fields set below differ.
        switchButton.animationState = 1;
        switchButton.startState.copyFrom(switchButton.currentState);
        switchButton.endState.copyFrom(switchButton.currentState);
        if(switchButton.checked) {
          SwitchState target = switchButton.endState;
          target.trackColor = switchButton.checkedColor;
          target.position = switchButton.checkedPosition;
          target.thumbColor = switchButton.checkedColor;
        }
        else {
          // The unchecked target also sets offset to maxOffset and keeps the copied thumbColor.
          SwitchState target = switchButton.endState;
          target.trackColor = switchButton.uncheckedColor;
          target.position = switchButton.uncheckedPosition;
          target.offset = switchButton.maxOffset;
        }

        switchButton.animator.start();
      }
    }
  }
}
