package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.accessibility.AccessibilityEvent;

/**
 * Listens to the action button's slide-in on the activate screen; once the button is in place it
 * takes accessibility focus, so a screen reader reaches it after the delayed entry.
 */
final class ActivateButtonAnimatorListener extends AnimatorListenerAdapter {
  final ActivateJacketScreen screen;

  ActivateButtonAnimatorListener(ActivateJacketScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (screen.binding != null) {
      screen.binding.actionButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }
}
