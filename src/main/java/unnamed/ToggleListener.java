/*
 * Callback told which switch button changed and what its new checked value is.
 */
package unnamed;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public interface ToggleListener {
  void onToggled(JQSwitchButton toggleButton, boolean isChecked);
}
