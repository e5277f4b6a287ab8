/*
 * Applies each animation frame to the switch button's current state according to its animation
 * state, then requests a redraw. States 1, 3 and 4 interpolate between the start and end
 * snapshots. State 5 moves the thumb and derives colors and offset from how far it has travelled
 * between the unchecked and checked positions.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public final class ToggleUpdateListener
    implements ValueAnimator.AnimatorUpdateListener {
  final JQSwitchButton button;

  public ToggleUpdateListener(JQSwitchButton button) {
    super();
    this.button = button;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // The animator must produce Float values. Each value is used as the interpolation fraction
    // between start and end.
    float fraction = ((Float) animator.getAnimatedValue());
    JQSwitchButton switchButton = this.button;
    switch(switchButton.animationState) {
      case 1:
      case 3:
      case 4: {
        // Colors blend through colorEvaluator, while offset is linear. For example, start 0, end
        // 10 and fraction 0.3 give an offset of 3.
        switchButton.currentState.thumbColor = ((Integer) switchButton.colorEvaluator.evaluate(
            fraction, switchButton.startState.thumbColor, switchButton.endState.thumbColor));
        SwitchState current = switchButton.currentState;
        SwitchState start = switchButton.startState;
        SwitchState end = switchButton.endState;
        current.offset = start.offset + (end.offset - start.offset)*fraction;
        // the press animation leaves the thumb position unchanged
        if(switchButton.animationState != 1) {
          current.position = start.position + (end.position - start.position)*fraction;
        }
        current.trackColor = ((Integer) switchButton.colorEvaluator.evaluate(fraction,
            start.trackColor, end.trackColor));
        break;
      }
      case 5: {
        SwitchState current = switchButton.currentState;
        float startPosition = switchButton.startState.position;
        // Linear position: start 0, end 40 and fraction 0.5 give 20.
        current.position = startPosition + (switchButton.endState.position - startPosition)*fraction;
        float uncheckedPosition = switchButton.uncheckedPosition;
        // progress of the thumb from the unchecked to the checked position
        float progress = (current.position - uncheckedPosition)
            / (switchButton.checkedPosition - uncheckedPosition);
        // With unchecked 0 and checked 40, a position of 20 gives progress 0.5. The track color is
        // then halfway between the two colors, and the offset is half of maxOffset.
        current.trackColor = ((Integer) switchButton.colorEvaluator.evaluate(progress,
            switchButton.uncheckedColor, switchButton.checkedColor));
        current.offset = switchButton.maxOffset*progress;
        // The thumb color blends from 0 toward checkedThumbColor with the same progress.
        current.thumbColor = ((Integer) switchButton.colorEvaluator.evaluate(progress, 0,
            switchButton.checkedThumbColor));
        break;
      }
      // Any other state, including idle 0 and 2, changes nothing but still redraws.
      default:
        break;
    }

    this.button.postInvalidate();
  }
}
