package unnamed;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/** Receives switch changes together with the position they came from. */
public interface SwitchChangeCallback {

  /**
   * position identifies the item the switch belongs to, as fixed when its listener was created.
   */
  void onSwitchChanged(int position, JQSwitchButton view, boolean isChecked);
}
