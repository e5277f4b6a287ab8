/*
 * Adapts ToggleListener to SwitchChangeCallback by adding a position fixed at construction. One
 * callback can then serve many switches and tell them apart by that index.
 */
package unnamed;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/**
 * Forwards toggle events to the callback together with the position.
 */
public final class SwitchChangeListener implements ToggleListener {

  final SwitchChangeCallback callback;
  final int position;

  public SwitchChangeListener(SwitchChangeCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onToggled(JQSwitchButton view, boolean isChecked) {
    callback.onSwitchChanged(position, view, isChecked);
  }
}
